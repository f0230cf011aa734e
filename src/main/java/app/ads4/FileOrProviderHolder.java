/*
 * Stores one untyped value that each method casts to its own type, so the constructor used decides
 * which methods work. getFile needs a File, addProvider a LinkedHashMap, execute() a TaskSource,
 * and execute(Binder2) a FieldValue.
 */
package app.ads4;

import java.io.File;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class FileOrProviderHolder implements FileSupplier, Action3, Action, Applicator {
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
   public final void accept(Object item) {
      ParserVisitor visitor = (ParserVisitor)item;
   }

   public final void addProvider(Object name, Supplier2 provider) {
      AbstractMap map = (LinkedHashMap)this.value;
      // A null provider is rejected. A repeated name replaces the earlier provider but keeps its
      // first insertion position.
      if (provider == null) {
         throw new NullPointerException("provider");
      } else {
         map.put(name, provider);
      }
   }

   @Override
   public final void execute(Binder2 binder) {
      FieldValue value = (FieldValue)this.value;
      // Copies the message's transport into a builder, makes it mutable, sets the field value, and
      // stores the builder back as the binder's state.
      StateBuilder builder = (StateBuilder)((RequestMessage2)binder.message).getTransport().toBuilder();
      builder.ensureMutable();
      ProtoFields.setFieldValue((ProtoFields)builder.instance, value);
      binder.setState(builder);
   }

   @Override
   public final File getFile() {
      return (File)this.value;
   }
}
