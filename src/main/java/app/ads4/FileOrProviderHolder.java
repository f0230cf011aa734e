package app.ads4;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class FileOrProviderHolder implements Listener, Action3, Action, Applicator {
   public final Object value;

   public FileOrProviderHolder(Object value) {
      this.value = value;
   }

   public FileOrProviderHolder(int expectedSize) {
      // Initial capacity that holds expectedSize entries without resizing.
      this.value = new LinkedHashMap<>(
         expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int)(expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE
      );
   }

   public FileOrProviderHolder(File value) {
      this.value = value;
   }

   @Override
   public final void execute() {
      ((TaskSource)this.value).setException(new JsEngineException("Cannot get Javascript Engine"));
   }

   @Override
   public final void onEvent(Object item) {
      ParserVisitor visitor = (ParserVisitor)item;
   }

   public final void addProvider(Object name, Supplier2 provider) {
      AbstractMap map = (LinkedHashMap)this.value;
      if (provider == null) {
         throw new NullPointerException("provider");
      } else {
         map.put(name, provider);
      }
   }

   @Override
   public final void applyTo(Binder2 binder) {
      FieldValue value = (FieldValue)this.value;
      AbstractBuilder builder = (AbstractBuilder)((RequestMessage2)binder.message).getTransport().buildPartial();
      builder.ensureMutable();
      ProtoFields.setField((ProtoFields)builder.fields, value);
      binder.setBuilder(builder);
   }

   @Override
   public final File getFile() {
      return (File)this.value;
   }
}
