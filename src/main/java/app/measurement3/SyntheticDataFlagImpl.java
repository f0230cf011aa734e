/*
 * Reads the synthetic-data mitigation flag, a BooleanFlag defaulting to false, built once at class
 * load from the measurement Phenotype URI; isEnabled unboxes its current value.
 */
package app.measurement3;

public final class SyntheticDataFlagImpl implements SyntheticDataFlag {
    public static final BooleanFlag flag;

    static {
        FlagBuilder screenInfo = new FlagBuilder(PhenotypeUri.getMeasurementUri(), false, true);
        flag = screenInfo.createFlag("measurement.collection.synthetic_data_mitigation", false);
    }

    @Override // app.measurement3.SyntheticDataFlag
    public final boolean isEnabled() {
        return (Boolean) flag.get();
    }
}
