/*
 * Builder that starts from the registered default instance of HpkeParameters.
 */
package app.ads4;

/** Builder of HpkeParameters messages. */
public final class HpkeParametersBuilder extends MessageBuilder implements SchemaProvider {
    public HpkeParametersBuilder() {
        super(HpkeParameters.defaultInstance());
    }
}
