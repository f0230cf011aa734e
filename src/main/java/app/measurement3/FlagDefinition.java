/*
 * Message describing a flag with a name, a version, enabled, locked and hidden booleans and an
 * optional TimeStore, in the generated-message pattern with a shared default instance and a
 * builder. Field presence is tracked in bitField0, which setName writes and the has-methods read.
 */
package app.measurement3;

public final class FlagDefinition extends GeneratedMessage implements MessageType {
   private static final FlagDefinition DEFAULT_INSTANCE = new FlagDefinition();
   private int bitField0;
   private int version;
   private TimeStore extensionRegistry;
   private boolean enabled;
   private boolean locked;
   private boolean hidden;
   private String name = "";

   public static FlagDefinitionBuilder builder() {
      return (FlagDefinitionBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static FlagDefinition getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setName(FlagDefinition message, String value) {
      // Bit 2 marks the name as set; hasFlag reads bit 1 and hasExtraFlag reads bit 32, neither of
      // which setName touches.
      message.bitField0 |= 2;
      message.name = value;
   }

   public final TimeStore getExtensionRegistry() {
      // When the field is null, TimeStore.getInstance() is returned instead, so an unset value
      // reads as that shared instance.
      return this.extensionRegistry == null ? TimeStore.getInstance() : this.extensionRegistry;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final Object dynamicMethod(int method) {
      switch (method - 1) {
         case 0:
            return (byte) 1;
         case 1:
         default:
            return null;
         case 2:
            Object[] fields = new Object[]{"", "", "", "", "", "", ""};
            FlagDefinition defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", fields);
         case 3:
            return new FlagDefinition();
         case 4:
            return new FlagDefinitionBuilder(0);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   static {
      // Runs after the DEFAULT_INSTANCE initializer, since static initializers run in textual
      // order, so the registered instance is non-null.
      GeneratedMessage.registerDefaultInstance(FlagDefinition.class, DEFAULT_INSTANCE);
   }

   public final boolean hasFlag() {
      return (this.bitField0 & 1) != 0;
   }

   public final int getVersion() {
      return this.version;
   }

   public final boolean hasExtraFlag() {
      return (this.bitField0 & 32) != 0;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final boolean isHidden() {
      return this.hidden;
   }

   public final boolean isLocked() {
      return this.locked;
   }
}
