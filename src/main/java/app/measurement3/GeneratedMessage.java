package app.measurement3;

import app.ads4.Supplier2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated message classes. Each class registers its immutable default instance;
 * dynamicMethod answers the runtime's requests by number: 1 the memoized initialized state,
 * 2 store it, 3 the message info, 4 a new mutable instance, 5 a new builder, 6 the default instance.
 */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder4<MessageType, BuilderType>> extends BaseMessage<MessageType, BuilderType> {
    public static final Map<Class<?>, GeneratedMessage> defaultInstanceMap = new ConcurrentHashMap<>();
    public boolean mutable = true;
    public int memoizedSerializedSize = -1;
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public abstract Object dynamicMethod(int method);

    /**
     * dynamicMethod of a message with no fields (named only by its builder): the initialized state, an
     * empty message info, a new instance, a new builder, the default instance.
     */
    protected static Object fieldlessMethod(int method, GeneratedMessage defaultInstance, Supplier2 newMessage,
            Supplier2 newBuilder) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 4:
                return newMessage.get();
            case 5:
                return newBuilder.get();
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }

    public static void registerDefaultInstance(Class cls, GeneratedMessage defaultInstance) {
        defaultInstance.mutable = false;
        defaultInstanceMap.put(cls, defaultInstance);
    }

    /**
     * The registered default instance of cls; the class is initialized first, which registers it.
     */
    public static GeneratedMessage defaultInstanceOf(Class cls) {
        GeneratedMessage instance = defaultInstanceMap.get(cls);
        if (instance == null) {
            try {
                Class.forName(cls.getName(), true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(cls);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + cls.getName());
        }
        return instance;
    }

    public final MessageBuilder4 createBuilder() {
        return (MessageBuilder4) dynamicMethod(5);
    }

    /**
     * Calls a message's getter reflectively; what the getter throws is thrown on unwrapped.
     */
    public static Object readField(Method getter, Object message) {
        try {
            return getter.invoke(message);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't read a message field through " + getter.getName(), e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by " + getter.getName(), cause);
        }
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        Schemas.INSTANCE.schemaFor(getClass()).makeImmutable(this);
        this.mutable = false;
    }

    @Override
    public final Config defaultInstanceForType() {
        return (Config) dynamicMethod(6);
    }

    @Override
    public final int getSerializedSize(MessageSchema schema) {
        if (this.mutable || this.memoizedSerializedSize == -1) {
            int size = schema.getSerializedSize(this);
            if (!this.mutable) {
                this.memoizedSerializedSize = size;
            }
            return size;
        }
        return this.memoizedSerializedSize;
    }

    /**
     * A modifiable copy of list with room to grow: twice its size, or 10 for an empty list.
     */
    public static MessageList mutableCopy(MessageList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static LongList mutableLongCopy(LongList list) {
        int size = list.size();
        return (LongList) list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
}
