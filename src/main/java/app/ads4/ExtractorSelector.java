/*
 * Picks the first extractor able to read a stream and remembers it. selectExtractor asks each
 * extractor in array order whether it can read the peeked input. An end of input during that check
 * counts as a refusal. The chosen extractor is attached to the output once; if none accepts, an
 * exception lists every extractor's class name.
 */
package app.ads4;

import util.Strings;


import java.io.EOFException;
import java.io.IOException;

public final class ExtractorSelector
{
    public final Extractor[] extractors;
    public final SampleStreamPeriod output;
    /**
     * Null until a selection succeeds; later calls return it without sniffing again.
     */
    public Extractor selectedExtractor;
    
    public ExtractorSelector(final Extractor[] extractors, final SampleStreamPeriod output) {
        this.extractors = extractors;
        this.output = output;
    }
    
    public final Extractor selectExtractor(final PeekableInput peekableInput) throws IOException, InterruptedException {
        final Extractor selectedExtractor = this.selectedExtractor;
        // The cached extractor is returned without calling attach again.
        if (selectedExtractor != null) {
            return selectedExtractor;
        }
        final Extractor[] extractors = this.extractors;
        for (int length = extractors.length, i = 0; i < length; ++i) {
            final Extractor selectedExtractor2 = extractors[i];
            try {
                if (selectedExtractor2.canRead(peekableInput)) {
                    this.selectedExtractor = selectedExtractor2;
                    break;
                }
            }
            catch (EOFException ex) {
                // running out of input means this extractor cannot read the stream
            }
            finally {
                // Resets the peek position after every attempt, including a successful one, so
                // each extractor sniffs from the start of the input.
                peekableInput.peekBufferPosition = 0;
            }
        }
        if (this.selectedExtractor == null) {
            final Extractor[] extractors2 = this.extractors;
            final int sdkInt = Util.SDK_INT;
            String s = "";
            // Joins simple class names with ", " and no trailing separator; for example,
            // extractors A and B give "A, B".
            for (int j = 0; j < extractors2.length; ++j) {
                final StringBuilder append = new StringBuilder().append(s);
                final Extractor extractor = extractors2[j];
                final String simpleName = extractor.getClass().getSimpleName();
                s = append.append(simpleName).toString();
                if (j < extractors2.length - 1) {
                    s = new StringBuilder().append(s).append(", ").toString();
                }
            }
            throw new StringTagWrapper(Strings.concat("None of the available extractors (", s, ") could read the stream."));
        }
        // Attached only on the call that first selects it.
        this.selectedExtractor.attach(this.output);
        return this.selectedExtractor;
    }
}
