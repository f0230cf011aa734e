/*
 * Declares a reflective Constructor lookup that may return null or throw one of four reflection
 * exceptions.
 */
package app.ads4;

import androidx.annotation.Nullable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public interface ConstructorFinder {
    @Nullable
    Constructor findConstructor() throws InvocationTargetException, IllegalAccessException, NoSuchMethodException,
            ClassNotFoundException;
}
