package app.measurement3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.checkerframework.checker.nullness.qual.RequiresNonNull;

import app.ads4.SignalUtil;
import app.measurement.ScriptFunctions;
import util.Strings;

/**
 * <p>
 * Script Array object
 * </p>
 * 
 */
public final class ScriptArray implements Iterable, ScriptValue, ImmutableValue {

  // ~ Instance fields --------------------------------------------------------

  /**
   * the elements of the array
   */
  public final TreeMap elements;

  // Stores arbitrary properties
  public final TreeMap properties;



  // ~ Constructors -----------------------------------------------------------

  /**
   * Create a new ScriptArray object
   */
  public ScriptArray() {
    // Sparse storage keyed by Integer index. TreeMap keeps keys sorted, so lastKey() gives the
    // highest filled index and indexes() runs in ascending order.
    elements = new TreeMap();
    properties = new TreeMap();
  }

  /**
   * Create a new ScriptArray object from a list of objects
   *
   * @param objects the objects to add to the new array.
   */

  public ScriptArray(List objects) {
    this();
    if (objects != null) {
      for (int i = 0; i < objects.size(); i++) {
        // A null list entry is never stored, because setAt treats null as a delete. It leaves a
        // hole, and trailing nulls shorten the array; a list [a, null] gives length 1.
        this.setAt(i, (ScriptValue) objects.get(i));
      }
    }
  }

  // ~ Methods ----------------------------------------------------------------

  /**
   * Method for calling object members and functions.
   *
   * @param name the name of the member to call
   * @param state the current state
   * @param arguments arguments if this is a method
   * @return the result of the call
   */

  @Override
  public ScriptValue callMember(String name, Environment2 state, ArrayList arguments) {

    // Only these names are handled by the switch below. Any other name is passed on to
    // ScriptFunctions.invokeMember at the end of the method.
    if ("concat".equals(name) ||
        "every".equals(name) ||
        "filter".equals(name) ||
        "forEach".equals(name) ||
        "indexOf".equals(name) ||
        "join".equals(name) ||
        "lastIndexOf".equals(name) ||
        "map".equals(name) ||
        "pop".equals(name) ||
        "push".equals(name) ||
        "reduce".equals(name) ||
        "reduceRight".equals(name) ||
        "reverse".equals(name) ||
        "shift".equals(name) ||
        "slice".equals(name) ||
        "some".equals(name) ||
        "sort".equals(name) ||
        "splice".equals(name) ||
        "toString".equals(name) ||
        "unshift".equals(name)) {
      // ----- CONCAT
      switch (name) {
        case "concat": {
          // Concat builds on a copy, so this array is never changed. Mutable elements are copied
          // rather than shared.
          ScriptValue result = this.copy();
          if (!arguments.isEmpty()) {
            for (Object arg : arguments) {
              ScriptValue sv = state.evaluate((ScriptValue) arg);
              if (sv instanceof AbruptValue) {
                throw new IllegalStateException("Failed evaluation of arguments");
              }
              // The end is re-read for every argument, so each argument is appended after the
              // previous one. An array argument keeps its holes, offset by end: with end 2, its
              // keys 0 and 2 land at 2 and 4.
              int end = ((ScriptArray) result).length();
              // This actually adds the array one after the other
              if (sv instanceof ScriptArray) {
                ScriptArray toAdd = (ScriptArray) sv;
                Iterator keys = toAdd.indexes();
                while (keys.hasNext()) {
                  Object sHere = keys.next();
                  ((ScriptArray) result).setAt(end + ((Integer) sHere).intValue(), toAdd.get((Integer) sHere));
                }
              } else {
                ((ScriptArray) result).setAt(end, sv);
              }
            }

          }
          return result;
        }

        // ----- EVERY
        case "every":
        {
          ArgChecks.checkArgCount(arguments, 1, "every");
          // Evaluate the callback argument
          ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
          if (!(body instanceof MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
          }
          // An empty array returns TRUE without calling the callback.
          if (this.length() == 0) {
            return ScriptValue.TRUE;
          }
          // Implemented using filter, could save time by not carrying on if we find an element that matches

          ScriptArray matching = SignalUtil.filter(this, state, (MethodValue) body, false, true);
          // True only when the filter result has as many elements as this array.
          if (matching.length() != this.length()) {
            return ScriptValue.FALSE;
          } else {
            return ScriptValue.TRUE;
          }
        }

        // ----- FILTER
        case "filter": {
          ArgChecks.checkArgCount(arguments, 1, "filter");
          // Evaluate the callback argument
          ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
          if (!(body instanceof MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
          }
          // An empty array returns a new empty array without calling the callback.
          if (this.elements.size() == 0) {
            return new ScriptArray();
          }
          ScriptValue result = this.copy();
          // Get the indexes of the elements that pass the callback
          ScriptArray matching = SignalUtil.filter(this, state, (MethodValue) body, null, true);

          // Set up a new array where only those passing elements are retained
          ScriptArray newElements = new ScriptArray();
          // The keys of matching are used as indexes into the copy.
          Iterator keys = matching.indexes();
          while (keys.hasNext()) {
            int key = (Integer) keys.next();
            ScriptValue toGive = ((ScriptArray) result).get(key);
            // Appending at length() packs the surviving values from 0, closing any gaps.
            newElements.setAt(newElements.length(), toGive);
          }
          return newElements;
        }

        // ----- FOREACH

        case "forEach": {

          ArgChecks.checkArgCount(arguments, 1, "forEach");
          // Evaluate the callback argument
          ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
          if (!(body instanceof MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
          }
          if (this.elements.size() == 0) {
            return ScriptValue.UNDEFINED;
          }
          // The result of filter is discarded; only the callback's effects matter.
          SignalUtil.filter(this, state, (MethodValue) body, null, null);
          return ScriptValue.UNDEFINED;

        }

        // ----- INDEXOF

        case "indexOf": {
          ArgChecks.checkMaxArgs(arguments, 2, "indexOf");
          ScriptValue matchAgainst = ScriptValue.UNDEFINED;
          if (!arguments.isEmpty()) {
            matchAgainst = state.evaluate((ScriptValue) arguments.get(0));
          }
          double fromIndex = 0;
          if (arguments.size() > 1) {
            // Evaluate the requested start index
            fromIndex = ArgChecks.toInteger(state.evaluate((ScriptValue) arguments.get(1)).toNumber());
            // Return immediately if the searched index is larger than the array
            if (fromIndex >= this.length()) {
              return new NumberValue(-1.0);
            }
            // Calculate the offset from the end of the array
            if (fromIndex < 0) {
              // A negative start counts from the end: length 5 and -2 give 3. If it is still
              // negative (-7 gives -2), every key passes the start check and the whole array is
              // searched.
              fromIndex = this.length() + fromIndex;
            }
          }
          // Only filled keys are visited, so holes are never compared.
          Iterator keys = this.indexes();
          while (keys.hasNext()) {
            int key = (Integer) keys.next();
            double dKey = key;
            // Return the key if we find it above the start offset
            if (dKey >= fromIndex && ArgChecks.strictEquals(this.get(key), matchAgainst)) {
              return new NumberValue(dKey);
            }
          }
          return new NumberValue(-1.0);
        }

        // ----- JOIN
        case "join": {
          ArgChecks.checkMaxArgs(arguments, 1, "join");

          String sep = ",";
          // An empty array gives the empty string whatever separator is passed.
          if (this.length() == 0) {
            return ScriptValue.EMPTY;
          }
          if (!arguments.isEmpty()) {
            ScriptValue sepValue = state.evaluate((ScriptValue) arguments.get(0));
            // A null or undefined separator joins with no separator at all.
            sep = sepValue instanceof NullValue || sepValue instanceof UndefinedValue ? "" : sepValue.toStringValue();
          }
          return new StringValue(this.join(sep));
        }

        // ----- LASTINDEXOF
        case "lastIndexOf": {
          ArgChecks.checkMaxArgs(arguments, 2, "lastIndexOf");
          ScriptValue matchAgainst = ScriptValue.UNDEFINED;
          if (!arguments.isEmpty()) {
            matchAgainst = state.evaluate((ScriptValue) arguments.get(0));
          }
          double fromIndex = this.length() - 1;
          if (arguments.size() > 1) {
            // Evaluate the requested start index
            ScriptValue startIndex = state.evaluate((ScriptValue) arguments.get(1));
            // A NaN start index falls back to searching from the last element.
            fromIndex = Double.isNaN(startIndex.toNumber().doubleValue()) ?
                this.length() - 1 :
                ArgChecks.toInteger(startIndex.toNumber().doubleValue());

            // Calculate the offset from the end of the array
            if (fromIndex < 0) {
              fromIndex = this.length() + fromIndex;
            }
          }

          // Return immediately if the start index is still before the array
          if (fromIndex < 0) {
            return new NumberValue(-1.0 );
          }

          // The start is clamped to the last index: length 4 and fromIndex 10 start at 3. hasIndex
          // skips holes.
          for (int i = (int) Math.min(this.length() - 1, fromIndex); i >= 0; i--) {
            if (this.hasIndex(i) && ArgChecks.strictEquals(this.get(i), matchAgainst)) {
              return new NumberValue(i);
            }
          }

          return new NumberValue(-1.0);
        }

        // ----- MAP
        case "map": {
          ArgChecks.checkArgCount(arguments, 1, "map");
          // Evaluate the callback argument
          ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
          if (!(body instanceof MethodValue)) {
            throw new IllegalArgumentException("Callback should be a method");
          }
          if (this.length() == 0) {
            return new ScriptArray();
          }
          // The array produced by filter is returned as the mapped result.
          return SignalUtil.filter(this, state, (MethodValue) body, null, null);
        }

        // ----- POP
        case "pop": {
          ArgChecks.checkArgCount(arguments, 0, "pop");
          int i = this.length();
          if (i == 0) {
            return ScriptValue.UNDEFINED;
          }
          // The last index is always filled, since length comes from the highest key.
          ScriptValue v = this.get(i - 1);
          // removeAt fills an empty previous slot with UNDEFINED, so the length drops by exactly
          // one.
          this.removeAt(i - 1);
          return v;
        }

        // ----- PUSH
        case "push":

          if (!arguments.isEmpty()) {
            for (Object arg : arguments) {
              ScriptValue sv = state.evaluate((ScriptValue) arg);
              // Each value goes at the current length, so arguments are appended in order. The new
              // length is returned.
              this.setAt(this.length(), sv);
            }
          }
          return new NumberValue(this.length());

        // ----- REDUCE
        case "reduce":
          return SignalUtil.reduce(this, state, arguments, true);

        // ----- REDUCERIGHT
        case "reduceRight":
          return SignalUtil.reduce(this, state, arguments, false);

        // ----- REVERSE
        case "reverse": {
          ArgChecks.checkArgCount(arguments, 0, "reverse");
          // Implement using get, set and hasIndex
          int len = this.length();
          if (len == 0) {
            return this;
          }
          // Pairs are swapped from both ends inward; the middle element of an odd length stays
          // put.
          for (int i = 0; i < len / 2; i++) {
            if (this.hasIndex(i)) {
              ScriptValue oldHere = this.get(i);
              // The left slot is cleared first. If the right slot is a hole, the left slot ends up
              // empty and the hole moves left.
              this.setAt(i, null );
              if (this.hasIndex(len - 1 - i)) {
                this.setAt(i, this.get(len - 1 - i));
              }
              this.setAt(len - 1 - i, oldHere);
            } else if (this.hasIndex(len - 1 - i)) {
              this.setAt(i, this.get(len - 1 - i));
              // The last slot stays filled so the length does not change, as in removeAt.
              this.setAt(len - 1 - i, i == 0 ? ScriptValue.UNDEFINED : null);
            }
          }
          return this;
        }

        // ----- SHIFT
        case "shift": {
          ArgChecks.checkArgCount(arguments, 0, "shift");
          if (this.length() == 0) {
            return ScriptValue.UNDEFINED;
          }
          ScriptValue v = this.get(0);
          // removeAt(0) moves every later element down by one.
          this.removeAt(0);
          return v;
        }

        // ----- SLICE
        case "slice": {
          ArgChecks.checkMaxArgs(arguments, 2, "slice");
          // Implement using get, as this won't affect the current array
          if (arguments.isEmpty()) {
            // With no arguments the whole array is copied.
            return this.copy();
          }

          double i = this.length();
          double fromIndex = ArgChecks.toInteger(state.evaluate((ScriptValue) arguments.get(0)).toNumber());
          // Clamp the start to [0, length]. With length 5: -2 gives 3, -9 gives 0, and 7 gives 5.
          double start = fromIndex < 0 ? Math.max(fromIndex + i, 0) : Math.min(fromIndex, i);

          if (arguments.size() == 2) {
            double fromIndex2 = ArgChecks.toInteger(state.evaluate((ScriptValue) arguments.get(1)).toNumber());
            // i now serves as the end bound, clamped the same way. With length 5, -1 gives 4.
            i = fromIndex2 < 0 ? Math.max(i + fromIndex2, 0) : Math.min(i, fromIndex2);
          }

          ScriptArray List = new ScriptArray();
          ScriptValue result = List;
          // When start is at or past the end the result is empty. Holes are read as UNDEFINED, so
          // the result is dense.
          for (int j = (int) start; j < i; j++) {
            ScriptValue s = this.get(j);
            List.setAt(List.length(), s);
          }
          return result;
        }

        // ----- SOME
        case "some": {
          ArgChecks.checkArgCount(arguments, 1, "some");
          // Evaluate the callback argument
          ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
          // Unlike every, filter and map, this accepts any CallbackValue. The search stops at the
          // first truthy result.
          if (!(body instanceof CallbackValue)) {
            throw new IllegalArgumentException("Callback should be a method");
          }
          if (this.length() == 0) {
            return ScriptValue.FALSE;
          }
          CallbackValue applyMethod = (CallbackValue) body;

          Iterator keys = this.indexes();
          while (keys.hasNext()) {
            int keyVal = (Integer) keys.next();
            if (!this.hasIndex(keyVal)) {
              continue;
            }
            // Callback arguments: element, index, array
            ScriptValue[] elements = new ScriptValue[3];
            elements[0] = this.get(keyVal);
            elements[1] = new NumberValue(keyVal);
            elements[2] = this;
            if (applyMethod.execute(state, Arrays.asList(elements)).toBoolean()) {
              return ScriptValue.TRUE;
            }
          }
          return ScriptValue.FALSE;

        }

        // ----- SORT
        case "sort": {
          ArgChecks.checkMaxArgs(arguments, 1, "sort");
          // Arrays shorter than two leave the switch through break and are returned unchanged.
          if (this.length() < 2) {
            break;
          }

          // toList fills holes with UNDEFINED, so the rebuilt array is dense with the same length.
          List toSort = this.toList();
          CallbackValue callback = null;
          if (!arguments.isEmpty()) {
            ScriptValue body = state.evaluate((ScriptValue) arguments.get(0));
            if (!(body instanceof CallbackValue)) {
              throw new IllegalArgumentException("Comparator should be a method");
            }
            callback = (CallbackValue) body;
          }
          // Use util collections sorter
          Collections.sort(toSort, new PriorityComparator(callback, state));
          // Have to inefficiently clear and rebuild our element map
          this.elements.clear();
          int i = 0;
          for (Object sorting : toSort) {
            this.setAt(i, (ScriptValue) sorting);
            i++;
          }
          return this;
        }

        // ----- SPLICE
        case "splice": {

          // With no arguments nothing is removed and an empty array is returned.
          if (arguments.isEmpty()) {
            return new ScriptArray();
          }

          // Find the index to operate on
          ScriptValue indexScript = state.evaluate((ScriptValue) arguments.get(0));
          int startIndex = (int) ArgChecks.toInteger(indexScript.toNumber());
          // Clamp the start to [0, length]. With length 5: -2 gives 3, -8 gives 0, and 9 gives 5.
          if (startIndex < 0) {
            startIndex = Math.max(0, this.length() + startIndex);
          } else if (startIndex > this.length()) {
            startIndex = this.length();
          }
          // The length before any deletion bounds the delete loop.
          int here = this.length();
          ScriptArray toReturn = new ScriptArray();

          // Delete if present
          if (arguments.size() > 1) {
            // Evaluates howMany against the maximum size

            int howMany = Math.max(0, (int) ArgChecks.toInteger((state.evaluate((ScriptValue) arguments.get(1))).toNumber().doubleValue()));

            if (howMany > 0) {
              // Always reads and removes at startIndex, because removeAt shifts the next element
              // into it. The count is min(howMany, here - startIndex): length 5, start 1 and
              // howMany 2 remove the old elements 1 and 2.
              for (int i = startIndex; i < Math.min(here, (long) startIndex + howMany); i++) {
                ScriptValue s = this.get(startIndex);
                toReturn.setAt(toReturn.length(), s);
                this.removeAt(startIndex);
              }
            }

            // Insert if present
            if (arguments.size() > 2) {
              for (int i = 2; i < arguments.size(); i++) {
                ScriptValue sv = state.evaluate((ScriptValue) arguments.get(i));
                if (sv instanceof AbruptValue) {
                  throw new IllegalArgumentException("Failed to parse elements to add");
                }
                // The new values go into consecutive slots starting at startIndex.
                int index = startIndex + i - 2;
                if (index < 0) {
                  throw new IllegalArgumentException(Strings.concat("Invalid value index: ", String.valueOf(index)));
                }
                // At or past the end nothing needs shifting.
                if (index >= this.length()) {
                  this.setAt(index, sv);

                  // This element lies within our array - need to manually shift everything afterwards
                } else {

                  // Start from the end and work back towards our location
                  for (int j = (Integer) this.elements.lastKey(); j >= index; j--) {
                    ScriptValue oldValue = (ScriptValue) this.elements.get(j);
                    if (oldValue != null) {
                      this.setAt(j + 1, oldValue);
                      this.elements.remove(j);
                    }
                  }
                  this.setAt(index, sv);
                }
              }
            }

            // No count given, remove everything from the start index
          } else {
            // With no count, every slot from startIndex onward is deleted and returned. Holes come
            // back as UNDEFINED.
            for (int k = startIndex; k < here; k++) {
              ScriptValue go = this.get(k);
              toReturn.setAt(toReturn.length(), go);
              this.setAt(k, null);
            }
          }

          return toReturn;
        }

        // ----- TOSTRING
        case "toString": {
          ArgChecks.checkArgCount(arguments, 0, "toString");
          // Always joins with a comma; no separator argument is accepted.
          return new StringValue(this.join(","));
        }

        // ----- UNSHIFT

        case "unshift":
          // The arguments come first and the old elements follow, offset by the argument count,
          // keeping holes. [a, b] with x, y becomes [x, y, a, b].
          if (!arguments.isEmpty()) {

            // Build the beginnings of a new array here, starting at 0
            ScriptArray toInsert = new ScriptArray();
            // Prepare a list of the arguments we need to build our new array
            for (Object arg : arguments) {
              ScriptValue sv = state.evaluate((ScriptValue) arg);
              if (sv instanceof AbruptValue) {
                throw new IllegalStateException("Argument evaluation failed");
              }
              toInsert.setAt(toInsert.length(), sv);
            }

            // Now shift all our existing elements along by the required offset
            int end = toInsert.length();
            Iterator keys = this.indexes();
            while (keys.hasNext()) {
              int key = (Integer) keys.next();
              toInsert.setAt(end + key, this.get(key));
            }

            // Rebuild our elements array, then add from the new array
            this.elements.clear();
            keys = toInsert.indexes();
            while (keys.hasNext()) {
              int key = (Integer) keys.next();
              this.setAt(key, toInsert.get(key));
            }
          }

          return new NumberValue(this.length());

        // Reached only if a name in the list above has no case here.
        default:
          // Invalid command
          throw new IllegalArgumentException("Command not supported");
      }

      // Reached only through the break in sort, for arrays shorter than two.
      return this;

    }

    // Delegate any other member call
    return ScriptFunctions.invokeMember(this, new StringValue(name), state, arguments);
  }






  /**
   * Sets or removes a named property of this array.
   *
   * @param name the property name
   * @param value the value to set, or null to remove the property
   */

  @Override
  public void setMember(String name, ScriptValue value) {
    // A null value deletes the property.
    if (value == null) {
      this.properties.remove(name);
    } else {
      this.properties.put(name, value);
    }

  }

  /**
   * Fetches the value at a particular sub-index of the array.
   *
   * @param key the index to fetch.
   * @return the value at that index
   */
  public ScriptValue get(int key) {
    // Attempting to get an element that is not yet set
    if (key >= this.length()) {
      // Any index at or past the length throws. Holes below the length return UNDEFINED.
      throw new IndexOutOfBoundsException("Attempting to get element outside of current array");
    }

    if (this.hasIndex(key)) {
      // Check to see if it is present in the sparse array, and return it if so
      ScriptValue toReturn = (ScriptValue) this.elements.get(key);
      if (toReturn != null) {
        return toReturn;
      }
    }

    return ScriptValue.UNDEFINED;
  }

  /**
   * Set a member of our array to the passed value. Indexes above 32,468 or below 0 are rejected.
   *
   * @param index   the index to set in the array
   * @param value the value to set
   */
  @RequiresNonNull("elements")
  public void setAt(int index, ScriptValue value) {
    // Indexes up to 32468 are accepted, so an array holds at most 32469 slots.
    if (index > 32468) {
      throw new IllegalStateException("Array too large");
    }
    if (index < 0) {
      throw new IndexOutOfBoundsException(Strings.concat("Out of bounds index: ", String.valueOf(index)));
    }
    // If we are deleting the element, ensure that it is removed from our map
    if (value == null) {
      // Deleting the highest key shortens the array; deleting any other key leaves a hole.
      this.elements.remove(index);
    } else {
      this.elements.put(index, value);
    }
  }

  /**
   * Removes the element at the specified index and moves all following elements back by one.
   * Indexes outside the current range are ignored.
   *
   * @param index   index of element to be removed.
   */
  public void removeAt(int index) {
    // This holds the highest filled index, not the length.
    int oldLength = (Integer) this.elements.lastKey();
    if (index > oldLength || index < 0) {
      return;
    }

    this.elements.remove(index);

    // Removing the highest key would shrink the length by more than one if the slot below were a
    // hole. Filling it keeps the drop at one: keys {0, 3} with removeAt(3) become {0, 2}, length
    // 3.
    if (index == oldLength) {
      // keep the length by filling the new last slot if it is empty
      int lastFilledKey = index - 1;
      if (!(this.elements.containsKey(lastFilledKey)) && lastFilledKey >= 0) {
        //repair array key
        this.elements.put(lastFilledKey, ScriptValue.UNDEFINED);
      }
      return;
    }

    //move all elements after index back by 1
    for (int i = index + 1; i <= oldLength; i++) {
      ScriptValue currentElement = (ScriptValue) this.elements.get(i);
      if (currentElement != null) {
        this.elements.put(i - 1, currentElement);
        this.elements.remove(i);
      }
    }
  }

  /**
   * Returns the numeric key of each filled element
   *
   * @return the list of keys
   */
  public Iterator indexes() {
    // Filled indexes in ascending order. This is a live view, so changing the map while iterating
    // fails.
    return this.elements.keySet().iterator();
  }

  /**
   * Method for checking whether the current array has an item at the specified index. Will throw an exception if the
   * index desired is not available within the current range.
   *
   * @param index the index to check
   * @return true if the index is set.
   */
  public boolean hasIndex(int index) {
    // An index beyond the highest key throws instead of returning false.
    if (index < 0 || index > (Integer) this.elements.lastKey()) {
      throw new IndexOutOfBoundsException(Strings.concat("Out of bounds index: ", String.valueOf(index)));
    }
    return this.elements.containsKey(index);
  }

  /**
   * Fetches the length of a particular array as a non-offset value.
   *
   * @return the max index + 1.
   */
  public int length() {
    if (this.elements.isEmpty()) {
      return 0;
    }
    // The highest key plus one, so holes count toward the length and trailing holes cannot exist.
    return (Integer) (this.elements.lastKey()) + 1;
  }

  /**
   * Creates a copy of this array. Immutable elements are shared with the copy, all other elements are copied.
   *
   * @return copy of this array
   */
  @Override
  public ScriptValue copy() {
    ScriptArray copy = new ScriptArray();
    for (Map.Entry entry : (Set<Map.Entry>) this.elements.entrySet()) {
      // Immutable elements are shared; all others are copied through their own copy().
      if (entry.getValue() instanceof ImmutableValue) {
        copy.elements.put((Integer) entry.getKey(), (ScriptValue) entry.getValue());
        continue;
      }
      copy.elements.put((Integer) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
    }
    return copy;
  }

  /**
   * Joins elements of an array, placing a separator string between each element.
   *
   * @param separator the separator to use
   * @return the joined array
   */
  public String join(String separator) {

    // If separator is null, the empty string is used instead
    if (separator == null) {
      separator = "";
    }

    StringBuilder toReturn = new StringBuilder();

    if (!this.elements.isEmpty()) {
      for (int i = 0; i < this.length(); i++) {
        ScriptValue here = this.get(i);
        // A separator goes before every element and the leading one is cut off below. [a, hole, b]
        // with "-" builds "-a--b" and returns "a--b". Undefined and null elements print as
        // nothing.
        toReturn.append(separator);
        if (!(here instanceof UndefinedValue || here instanceof NullValue)) {
          toReturn.append(here.toStringValue());
        }
      }
      toReturn.delete(0, separator.length());
    }

    return toReturn.toString();
  }

  /**
   * Gets the member of an array by the specified name: either 'length' or a stored property.
   *
   * @param selector the name of the member we wish to get
   * @return either the value at the desired field or undefined if none could be found
   */
  @Override
  public ScriptValue getMember(String selector) {

    // Array length property supported
    if ("length".equals(selector)) {
      // length is always present and is computed on each read.
      return new NumberValue(this.length());
    }

    // Otherwise check to see if we have a property with that name
    if (this.hasMember(selector)) {
      ScriptValue toReturn = (ScriptValue) this.properties.get(selector);
      if (toReturn != null) {
        return toReturn;
      }
    }

    return ScriptValue.UNDEFINED;
  }

  /**
   * Method used to determine if this object has a member with the passed name
   *
   * @param name the name to check as a member
   * @return true if the object has the member
   */
  @Override
  public boolean hasMember(String name) {
    // length counts as a member even though it is not stored in properties.
    return "length".equals(name) || this.properties.containsKey(name);
  }

  /**
   * Creates an iterator used to iterate over the elements of this array.
   *
   * @return iterator over the elements
   */
  @Override
  public Iterator iterator() {
    return new ElementIterator(this);
  }

  /**
   * Returns a key iterator for this ScriptValue, covering the element indexes followed by the property names.
   *
   * @return a new iterator covering all possible keys of this array
   */
  @Override
  public Iterator keyIterator() {
    // Element indexes come first in ascending order, then property names in sorted order.
    return new ConcatIterator(this.elements.keySet().iterator(), this.properties.keySet().iterator());
  }

  /**
   * Converts this array to a string, joining the elements with commas.
   *
   * @return the joined elements
   */
  @Override
  public String toStringValue() {
    return this.join(",");
  }

  /**
   * @return the elements joined with commas
   */
  @Override
  public String toString() {
    return this.join(",");
  }

  /**
   * Zero for an array with no elements, the number value of the only element for an array with one element,
   * otherwise NaN.
   *
   * @return the value as a number
   */
  @Override
  public Double toNumber() {
    // This counts filled slots, not the length. A single element stored at index 3 still reads
    // get(0), which is UNDEFINED.
    if (this.elements.size() == 1) {
      return this.get(0).toNumber();
    }
    // No elements gives 0; more than one gives NaN.
    return (double) (this.elements.size() > 0 ? Double.NaN : 0.0D);
  }

  /**
   * Converts this ScriptValue to a Boolean.

   * @return true, as arrays are always truthy
   */
  @Override
  public Boolean toBoolean() {
    return true;
  }

  /**
   * Returns a java List containing the values of this ScriptArray
   *
   * @return this array as a List
   */
  public ArrayList toList() {
    // Holes become UNDEFINED in the list.
    ArrayList elementList = new ArrayList(this.length());
    for (int i = 0; i < this.length(); i++) {
      elementList.add(this.get(i));
    }
    return elementList;
  }

  /**
   * Overrides the default method in Object, using the hashCode of the elements array
   *
   * @return hashCode for this ScriptArray
   */
  @Override
  public int hashCode() {
    // Only the elements map contributes; properties do not.
    return this.elements.hashCode() * 31;
  }

  /**
   * Two arrays are equal if they have the same length and equal values at every index.
   *
   * @param other the object to compare against
   * @return true if both arrays hold equal values
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }

    if (!(other instanceof ScriptArray)) {
      return false;
    }

    ScriptArray otherArray = (ScriptArray) other;

    // Quick checks first
    if (this.length() != otherArray.length()) {
      return false;
    }
    if (this.elements.isEmpty()) {
      return otherArray.elements.isEmpty();
    }

    // Values are compared through get, so a hole reads as UNDEFINED.
    for (int i = 0; i <= (Integer) this.elements.lastKey(); i++) {
      if (!this.get(i).equals (otherArray.get(i))) {
        return false;
      }
    }
    return true;
  }
}
