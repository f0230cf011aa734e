/*
 * Gathers small stateless helpers: string concatenation, mappings from integer codes to
 * message-type and registration-status names, and adapters for several interfaces. As a Function
 * it casts its input to result.Result, as a ValueSupplier it returns a new timing.Ticker, and as a
 * MapperFactory it runs execute on a tasks.TaskRunner. Neither constructor stores anything, so
 * every instance behaves the same.
 */
package app.compat;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.measurement.ValueSupplier;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public final class MessageTypes implements java.util.function.Function, ApiNotifier.Mapper.MapperFactory, ValueSupplier
{
    public MessageTypes()
    {
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending before reading it
     * out.
     */
    public static StringBuilder concat(String str, String str2)
    {
        return new StringBuilder().append(str).append(str2);
    }

    /**
     * Appends to the caller's builder, so the builder stays changed and the result holds any
     * earlier content as well.
     */
    public static String appendTo(StringBuilder sb, String str, String str2)
    {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Both arguments are ignored; the instance matches one built by the no-argument constructor.
     */
    public MessageTypes(tasks.TaskRunner.Task task, int arg2)
    {
        super();
    }

    /**
     * Returns a display label: 1 gives IAM, 2 gives NOTIFICATION, and any other code gives the
     * four-character string "null", not a null reference.
     */
    public static String typeLabel(int messageType)
    {
        String type = "null";
        switch (messageType)
        {
            case 1:
            {
                type = "IAM";
                break;
            }
            case 2:
            {
                type = "NOTIFICATION";
            }
        }
        return type;
    }

    /**
     * Unlike typeLabel, unknown codes are not tolerated: values other than 1 or 2 reach throw
     * null, which raises NullPointerException.
     */
    public static String typeKey(int messageType)
    {
        String type = null;
        switch (messageType)
        {
            case 1:
            {
                type = "iam";
                break;
            }
            case 2:
            {
                type = "notification";
                break;
            }
            default:
            {
                throw null;
            }
        }
        return type;
    }

    @Override
    public Object apply(Object mWfResult)
    {
        // The cast only checks the type: a non-Result argument throws ClassCastException, and null
        // passes through unchanged.
        return (result.Result) mWfResult;
    }

    @Override
    public Object get()
    {
        return new timing.Ticker();
    }

    @Override
    public void invoke(Object mavenStatisticsLogger)
    {
        ((tasks.TaskRunner) mavenStatisticsLogger).execute();
    }

    /**
     * Yields an iterator over a single AndroidExceptionPreHandler; any throwable while creating it
     * is rethrown as ServiceConfigurationError keeping its message and cause.
     */
    public static Iterator loadProviders()
    {
        try
        {
            return Arrays.asList(new CoroutineExceptionHandler[] {
                new AndroidExceptionPreHandler()
            }).iterator();
        } catch (Throwable throwable)
        {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    /**
     * Maps status codes 1 to 5 to their names; any other value, including 0, yields the string
     * "null".
     */
    public static String statusName(int value)
    {
        String status = "null";
        switch (value)
        {
            case 1:
            {
                status = "ATTEMPT_MIGRATION";
                break;
            }
            case 2:
            {
                status = "NOT_GENERATED";
                break;
            }
            case 3:
            {
                status = "UNREGISTERED";
                break;
            }
            case 4:
            {
                status = "REGISTERED";
                break;
            }
            case 5:
            {
                status = "REGISTER_ERROR";
                break;
            }
        }
        return status;
    }
}
