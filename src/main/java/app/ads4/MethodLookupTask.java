package app.ads4;

import java.io.UnsupportedEncodingException;

/**
 * Resolves a MethodLookup's method on the task executor (TaskRunnable4's kind 0, split out): the
 * class and method names are turned back into text with the task context's own cipher and key,
 * the method is looked up, and the lookup's latch is released whatever happens.
 */
public final class MethodLookupTask implements Runnable {
    public final MethodLookup lookup;

    public MethodLookupTask(MethodLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public final void run() {
        MethodLookup self = this.lookup;
        // Decrypts the class and method names and resolves the method reflectively.
        try {
            TaskContext helper = self.owner;
            ClassLoader loader = helper.classLoader;
            byte[] classKey = helper.key;
            String classData = self.className;
            helper.helper.getClass();
            Class clazz = loader.loadClass(new String(AesCipher.decrypt(classData, classKey), "UTF-8"));
            if (clazz != null) {
                TaskContext helper2 = self.owner;
                byte[] keyBytes = helper2.key;
                String nameEnc = self.methodName;
                helper2.helper.getClass();
                String methodName = new String(AesCipher.decrypt(nameEnc, keyBytes), "UTF-8");
                self.method = clazz.getMethod(methodName, self.parameterTypes);
            }
        } catch (ChainedException e) {
        } catch (UnsupportedEncodingException e2) {
        } catch (ClassNotFoundException e3) {
        } catch (NoSuchMethodException e4) {
        } catch (NullPointerException e5) {
            self.methodLatch.countDown();
            return;
        } catch (Throwable t) {
            self.methodLatch.countDown();
            throw t;
        }
        self.methodLatch.countDown();
    }
}
