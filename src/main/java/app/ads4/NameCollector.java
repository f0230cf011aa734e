/*
 * Builds a list of names from flags. Each Flag in sources is resolved through zzba.zzc() and kept
 * if non-empty. After those come whatever HashTableUtil.addFlagValue contributes for one
 * dynamite-module experiment flag and twenty-one ExperimentFlags entries. A new list is built on
 * every call.
 */
package app.ads4;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.ArrayList;
import java.util.Iterator;

public final class NameCollector {
    public final ArrayList keywords = new ArrayList();
    /**
     * Must hold only Flag objects, because collectNames casts each element.
     */
    public final ArrayList sources = new ArrayList();
    public final ArrayList extras = new ArrayList();

    /**
     * Output order: source-flag values first, in list order, then the experiment values in the
     * fixed order below.
     */
    public final ArrayList collectNames() {
        ArrayList names = new ArrayList();
        Iterator iterator = this.sources.iterator();

        while (iterator.hasNext()) {
           // A value that is not a String fails the cast; null or empty values are skipped by
           // TextUtils.isEmpty.
           String name = (String) zzba.zzc().getFlagValue((Flag) iterator.next());
           if (!TextUtils.isEmpty(name)) {
              names.add(name);
           }
        }

        // Experiment values are gathered in a separate list and appended after the source values;
        // HashTableUtil.addFlagValue decides whether each flag adds an entry.
        ArrayList extrasList = new ArrayList();
        // This flag is created anew on each call, with an empty default, rather than taken from a
        // shared constant.
        HashTableUtil.addFlagValue(extrasList, FlagValue.ofString("gad:dynamite_module:experiment_id", ""));
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_1);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_2);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_3);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_4);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_5);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_6);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_7);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_8);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_9);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_10);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_11);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_12);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_13);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_14);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_15);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_16);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_17);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_18);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_19);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_20);
        HashTableUtil.addFlagValue(extrasList, ExperimentFlags.EXPERIMENT_FLAG_21);

        names.addAll(extrasList);

        return names;
    }
}
