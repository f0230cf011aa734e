/*
 * Empty subclass linking SequenceCore to SequencesKt, which extends it.
 */
package util.sequence;

public class SequenceBridge extends SequenceCore {
}
