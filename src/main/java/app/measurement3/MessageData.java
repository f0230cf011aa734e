/*
 * Generated message with four lists: two of longs, plus two of messages holding EventMessage
 * children and SubMessage entries. Each list starts as a shared empty constant. The static
 * mutators work copy-on-write: when the current list is locked, they swap in a mutable copy before
 * adding or removing. The clear methods just point the field back at the empty constant.
 * dynamicMethod is a numbered entry point that returns the default instance, a builder, a new
 * instance or schema info.
 */
package app.measurement3;

import app.ads4.SizedMessage;

import java.util.ArrayList;
import java.util.List;

public final class MessageData
extends GeneratedMessage
implements MessageType {
    private static final MessageData defaultInstance;
    private LongList singularFields = LongArrayList.EMPTY;
    private LongList repeatedFields = LongArrayList.EMPTY;
    private MessageList children = ImmutableArrayList.EMPTY;
    private MessageList subMessages = ImmutableArrayList.EMPTY;

    static {
        // Registered under MessageData.class so that GeneratedMessage can look the instance up by
        // class.
        defaultInstance = new MessageData();
        GeneratedMessage.registerDefaultInstance(MessageData.class, defaultInstance);
    }

    public static PropertyBuilder getDefaultValue() {
        return (PropertyBuilder)MessageData.defaultInstance.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int op) {
        // Cases are keyed on op-1. Op 6 gives the default instance, op 5 a builder, op 4 a new
        // message and op 3 schema info; MessageInfoFactory calls with 3. Op 1 falls out of the
        // switch to return byte 1, and op 2 or any other value yields null.
        switch (op - 1) {
            default: {
                return null;
            }
            case 5: {
                return defaultInstance;
            }
            case 4: {
                return new PropertyBuilder(0);
            }
            case 3: {
                return new MessageData();
            }
            case 2: {
                Object[] arrobject = new Object[]{"", "", "", EventMessage.class, "", SubMessage.class};
                // The classes of the two message lists sit in the array among string entries, and
                // RawMessageInfo receives the array together with the default instance.
                return new RawMessageInfo(defaultInstance, "", arrobject);
            }
            case 0: 
        }
        return (byte)1;
    }

    public static MessageData getDefaultInstance() {
        return defaultInstance;
    }

    public static MessageData getInstance() {
        return defaultInstance;
    }

    public final EventMessage getChild(int index) {
        return (EventMessage)this.children.get(index);
    }

    public final int getChildCount() {
        return this.children.size();
    }

    public final MessageList getChildren() {
        return this.children;
    }

    public final SubMessage getSubMessage(int index) {
        return (SubMessage)this.subMessages.get(index);
    }

    public final int getSubMessageCount() {
        return this.subMessages.size();
    }

    public final MessageList getSubMessages() {
        return this.subMessages;
    }

    public final int getSingularFieldCount() {
        // Reads the size field through a LongArrayList cast, so a list of another LongList type
        // would throw ClassCastException here.
        return ((LongArrayList)this.singularFields).size;
    }

    public final List getSingularFields() {
        // Returns the field's list itself, not a copy.
        return this.singularFields;
    }

    public final int getRepeatedFieldCount() {
        return ((LongArrayList)this.repeatedFields).size;
    }

    public final List getRepeatedFields() {
        return this.repeatedFields;
    }

    public static void addAllSubMessages(MessageData y, List values) {
        MessageList list = y.subMessages;
        if (!list.isModifiable()) {
            y.subMessages = GeneratedMessage.mutableCopy(list);
        }
        SizedMessage.addAll(values, y.subMessages);
    }

    public static void clearChildren(MessageData y) {
        // Reassigns the field instead of clearing in place, so a list obtained earlier from
        // getChildren keeps its elements.
        y.children = ImmutableArrayList.EMPTY;
    }

    public static void clearSubMessages(MessageData y) {
        y.subMessages = ImmutableArrayList.EMPTY;
    }

    public static void clearRepeatedFields(MessageData y) {
        y.repeatedFields = LongArrayList.EMPTY;
    }

    public static void addAllChildren(MessageData y, ArrayList values) {
        // Must run before the add: the current list may be a shared locked one, such as the empty
        // constant.
        y.ensureChildrenMutable();
        SizedMessage.addAll(values, y.children);
    }

    public final void ensureChildrenMutable() {
        MessageList list = this.children;
        if (!list.isModifiable()) {
            this.children = GeneratedMessage.mutableCopy(list);
        }
    }

    public static void removeChild(MessageData y, int index) {
        y.ensureChildrenMutable();
        y.children.remove(index);
    }

    public static void removeSubMessage(MessageData y, int index) {
        MessageList list = y.subMessages;
        if (!list.isModifiable()) {
            y.subMessages = GeneratedMessage.mutableCopy(list);
        }
        y.subMessages.remove(index);
    }

    public static void addAllRepeatedFields(MessageData y, List values) {
        LongList current = y.repeatedFields;
        // Long lists are checked through the AbstractMutableList flag, whereas the message lists
        // call isModifiable.
        if (!((AbstractMutableList)current).mutable) {
            y.repeatedFields = GeneratedMessage.mutableLongCopy(current);
        }
        SizedMessage.addAll(values, y.repeatedFields);
    }

    public static void clearSingularFields(MessageData y) {
        y.singularFields = LongArrayList.EMPTY;
    }

    public static void addAllSingularFields(MessageData y, List values) {
        LongList current = y.singularFields;
        if (!((AbstractMutableList)current).mutable) {
            y.singularFields = GeneratedMessage.mutableLongCopy(current);
        }
        SizedMessage.addAll(values, y.singularFields);
    }

}
