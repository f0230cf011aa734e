/*
 * Builds a primitive from a key message, with variant choosing the path. Variant 0 turns the
 * settings number and unknown-field bytes of an AdConfigMessage into a KeyCipher. Any other value
 * validates a SettingsMessage2 and checks its mode and number case before returning a
 * DerivedPrimitive.
 */
package app.ads4;

import java.security.GeneralSecurityException;

public final class TinkKeyFactory extends KeyFactory {

    public final int variant;

    public TinkKeyFactory(Class cls, int variant) {
        super(cls);
        this.variant = variant;
    }
    @Override
    public final Object getPrimitive(AdRequestConfig4 keyProto) throws GeneralSecurityException {
        switch (variant) {
            default:
                SettingsMessage2 settingsProto = (SettingsMessage2) keyProto;
                KeyParams params = settingsProto.getSettings().getParams();
                KeyFormat keyFormat = params.getData();
                // Validation and the mode and number-case checks all run before the
                // DerivedPrimitive is created, so a check that throws stops construction.
                KeyValidation.validate(EnumConverters.toAlgorithm(keyFormat.getAlgorithm()), settingsProto.getUnknownFields().toByteArray());
                KeyTemplate template = params.getConfig().getTemplate();
                new TemplateHolder(template);
                Object derivedCompatibility = DerivedPrimitive.compatibility;
                keyFormat.getKeyBytes().toByteArray();
                EnumConverters.checkMode(keyFormat.getMode());
                EnumConverters.checkNumberCase(params.getNumberCase());
                return new DerivedPrimitive();
            case 0:
                AdConfigMessage keyFormatProto = (AdConfigMessage) keyProto;
                Object cipherCompatibility = KeyCipher.compatibility;
                // KeyCipher receives the settings enum's protocol number, not its Java ordinal.
                int ordinal = keyFormatProto.getSettings().getNumber();
                return new KeyCipher(keyFormatProto.getUnknownFields().toByteArray(), ordinal);
        }
    }
}
