/*
 * Helpers for comparison operators and string joining. Two parallel switches map operator codes 1
 * to 9 to names: operatorName gives lower-case keys such as greater or in and rejects unknown
 * codes, while operatorConstant gives upper-case constants such as GREATER_THAN or CONTAINS and
 * falls back to the string "null". operatorValues takes its code list from ApiClientBase.
 */
package app.query;

import api.ApiClientBase;

public final class QueryOperators
{
    /**
     * Appends the four strings in order to the caller's builder, which stays modified, and returns
     * its whole content, not just the four parts.
     */
    public static String appendAll(StringBuilder sb, String str, String str2, String str3, String str4)
    {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Example: "a", "b", "c" gives "abc"; a null argument is joined as the text "null".
     */
    public static String concat3(String str, String str2, String str3)
    {
        return str + str2 + str3;
    }

    /**
     * Delegates entirely to ApiClientBase.values, passing 9.
     */
    public static int[] operatorValues()
    {
        return ApiClientBase.values(9);
    }

    /**
     * Code 9 maps to in here but to CONTAINS in operatorConstant, so the two names for one code
     * can differ. Codes outside 1 to 9 reach throw null and raise NullPointerException.
     */
    public static String operatorName(int operator)
    {
        String operatorString = null;
        switch (operator)
        {
            case 1:
            {
                operatorString = "greater";
                break;
            }
            case 2:
            {
                operatorString = "less";
                break;
            }
            case 3:
            {
                operatorString = "equal";
                break;
            }
            case 4:
            {
                operatorString = "not_equal";
                break;
            }
            case 5:
            {
                operatorString = "less_or_equal";
                break;
            }
            case 6:
            {
                operatorString = "greater_or_equal";
                break;
            }
            case 7:
            {
                operatorString = "exists";
                break;
            }
            case 8:
            {
                operatorString = "not_exists";
                break;
            }
            case 9:
            {
                operatorString = "in";
                break;
            }
            default:
            {
                throw null;
            }
        }
        return operatorString;

    }

    /**
     * Example: 6 yields GREATER_THAN_OR_EQUAL_TO, while 0 or 10 yields the string "null" instead
     * of throwing, unlike operatorName.
     */
    public static String operatorConstant(int operator)
    {
        String operatorString = "null";
        switch (operator)
        {
            case 1:
            {
                operatorString = "GREATER_THAN";
                break;
            }
            case 2:
            {
                operatorString = "LESS_THAN";
                break;
            }
            case 3:
            {
                operatorString = "EQUAL_TO";
                break;
            }
            case 4:
            {
                operatorString = "NOT_EQUAL_TO";
                break;
            }
            case 5:
            {
                operatorString = "LESS_THAN_OR_EQUAL_TO";
                break;
            }
            case 6:
            {
                operatorString = "GREATER_THAN_OR_EQUAL_TO";
                break;
            }
            case 7:
            {
                operatorString = "EXISTS";
                break;
            }
            case 8:
            {
                operatorString = "NOT_EXISTS";
                break;
            }
            case 9:
            {
                operatorString = "CONTAINS";
                break;
            }
        }
        return operatorString;
    }
}
