/*
 * Fingerprints a list of text lines. Lines are lowercased and tokenized, and each run of six
 * consecutive words (or a whole line of fewer words) gets a polynomial hash modulo 1073807359.
 * Each hash is passed to ShingleUtils.offer with window and a priority queue. The words of each
 * queued entry are then hashed by hasher and written to a Base64Collector, whose string is the
 * result. hashLines needs the int constructor: window becomes the queue capacity, which
 * PriorityQueue requires to be at least 1, and hasher is set only there.
 */
package app.ads4;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.PriorityQueue;

public final class RollingHasher {
    public int window;
    public Object hasher;

    public RollingHasher() {
        this.window = 0;
    }

    public final String hashLines(ArrayList list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The strings are joined with newlines and split again, so an entry that contains
            // newlines yields several lines. For example, "A b" and "C\nd" become "a b", "c" and
            // "d".
            sb.append(((String) list.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        Base64Collector collector = new Base64Collector();
        PriorityQueue priorityQueue = new PriorityQueue(this.window, new EventComparator());
        int lineIndex = 0;
        while (lineIndex < split.length) {
            String[] words = TokenUtils.tokenize(split[lineIndex], false);
            // A line with no tokens adds nothing to the queue.
            if (words.length == 0) {
                lineIndex++;
            } else {
                int windowSize = this.window;
                int length = words.length;
                // A line of one to five words is offered as a single shingle made of all its
                // words.
                if (length < 6) {
                    ShingleUtils.offer(windowSize, ShingleUtils.hashWords(words, length), ShingleUtils.join(words, 0, length), length, priorityQueue);
                    lineIndex++;
                } else {
                    long hash = ShingleUtils.hashWords(words, 6);
                    ShingleUtils.offer(windowSize, hash, ShingleUtils.join(words, 0, 6), 6, priorityQueue);
                    // power is the weight of the word that leaves the six-word window as it slides
                    // forward.
                    long power = ShingleUtils.power(5, 16785407L);
                    // Roll the hash one word forward: drop the first word, append the next one
                    for (int start = 1; start < words.length - 5; start++) {
                        // Adding 1073807359 before the subtraction keeps the value non-negative,
                        // so the remainder stays in range; each word hash is shifted by 2147483647
                        // and reduced first. An 8-word line gets start 1 and 2, which gives
                        // shingles over words 1–6 and 2–7 after the first one over words 0–5.
                        hash = (((((hash + 1073807359L - ((((TokenUtils.hash(words[start - 1]) + 2147483647L) % 1073807359) * power) % 1073807359)) % 1073807359) * 16785407) % 1073807359) + ((TokenUtils.hash(words[start + 5]) + 2147483647L) % 1073807359)) % 1073807359;
                        ShingleUtils.offer(windowSize, hash, ShingleUtils.join(words, start, 6), words.length, priorityQueue);
                    }
                    lineIndex++;
                }
            }
        }
        // PriorityQueue's iterator follows heap order, not sorted order, so hashes are written in
        // that order.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                byte[] hashBytes = ((WordHasher) this.hasher).hash(((TimestampKey) it.next()).name);
                ((Base64OutputStream) collector.outputStream).write(hashBytes);
            } catch (IOException e) {
                Logger3.error("Error while writing hash to byteStream", e);
                // The first write failure stops the loop, and the bytes already written still form
                // the returned string.
                break;
            }
        }
        return collector.toString();
    }

    public RollingHasher(int window) {
        this.hasher = new DefaultWordHasher();
        this.window = window;
    }
}
