/*
 * An action that writes its four stored values into the request message held by the given binder.
 * The header goes into the media file submessage, the name and field value go into the transport
 * submessage, and the label is set on the outer message.
 */
package app.ads4;

public final class SettingsUpdater implements Action {
  public final HeaderSource header;
  
  public final String name;
  
  public final FieldValue value;
  
  public final String label;
  
  public SettingsUpdater(HeaderSource paramHeaderSource, String paramString1, FieldValue paramFieldValue, String paramString2) {
    this.header = paramHeaderSource;
    this.name = paramString1;
    this.value = paramFieldValue;
    this.label = paramString2;
  }
  
  @Override
  public final void execute(Binder2 paramBinder2) {
    HeaderSource headerSource = this.header;
    String str = this.name;
    FieldValue fieldValue = this.value;
    String str2 = this.label;
    // The nested message is copied into a builder and ensureMutable runs before each setter on
    // that builder's instance. The built copy is then stored back on the outer message.
    SettingsBuilder2 settingsBuilder2 = (SettingsBuilder2)((RequestMessage2)paramBinder2.message).getMediaFile().toBuilder();
    settingsBuilder2.ensureMutable();
    AdRequestConfigMessage.setHeader((AdRequestConfigMessage)settingsBuilder2.instance, headerSource);
    // prepare runs before each direct write to the outer message, matching the ensureMutable calls
    // made on the nested builders.
    paramBinder2.prepare();
    RequestMessage2.setMediaFile((RequestMessage2)paramBinder2.message, (AdRequestConfigMessage)settingsBuilder2.build());
    StateBuilder protoFieldsBuilder = (StateBuilder)((RequestMessage2)paramBinder2.message).getTransport().toBuilder();
    protoFieldsBuilder.ensureMutable();
    ProtoFields.setName((ProtoFields)protoFieldsBuilder.instance, str);
    protoFieldsBuilder.ensureMutable();
    ProtoFields.setFieldValue((ProtoFields)protoFieldsBuilder.instance, fieldValue);
    // The transport builder is passed to setState rather than built here.
    paramBinder2.setState(protoFieldsBuilder);
    paramBinder2.prepare();
    RequestMessage2.setLabel((RequestMessage2)paramBinder2.message, str2);
  }
}
