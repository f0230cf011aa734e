package app.ads4;

import java.util.Arrays;

/**
 * Changes the speed and pitch of interleaved 16-bit audio and resamples it, in the way of the
 * Sonic library: speed changes drop or repeat whole pitch periods (found by the average magnitude
 * difference of the signal with itself), blended in with linear ramps; the rate change then
 * interpolates between neighbouring frames. Input frames are added to inputBuffer (inputFrameCount)
 * and processStreamInput moves what it can to outputBuffer (outputFrameCount).
 */
public final class TimeStretcher {
    /**
     * The pitch range searched, in Hz, and the rate the signal is reduced to for the coarse search.
     * Chosen values (the code gives none): the usual range of voice and most instruments' fundamentals.
     */
    private static final int LOWEST_PITCH_HZ = 65;
    private static final int HIGHEST_PITCH_HZ = 400;
    private static final int SEARCH_RATE_HZ = 4000;

    public final int sampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequiredFrameCount;
    public final short[] reducedBuffer;

    public short[] inputBuffer;
    public int inputFrameCount;
    public short[] outputBuffer;
    public int outputFrameCount;
    public short[] pitchBuffer;
    public int pitchFrameCount;
    public int oldRatePosition;
    public int newRatePosition;
    public int remainingInputToCopyFrameCount;
    public int prevPeriod;
    public int prevMinDiff;
    public int minDiff;
    public int maxDiff;

    public TimeStretcher(int sampleRate, int channelCount, float speed, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) sampleRate / outputSampleRate;
        this.minPeriod = sampleRate / HIGHEST_PITCH_HZ;
        this.maxPeriod = sampleRate / LOWEST_PITCH_HZ;
        this.maxRequiredFrameCount = maxPeriod * 2;
        this.reducedBuffer = new short[maxRequiredFrameCount];
        this.inputBuffer = new short[maxRequiredFrameCount * channelCount];
        this.outputBuffer = new short[maxRequiredFrameCount * channelCount];
        this.pitchBuffer = new short[maxRequiredFrameCount * channelCount];
    }

    /** buffer, or a copy with room for extra more frames after its first frames. */
    public final short[] ensureSpaceForAdditionalFrames(short[] buffer, int frames, int extra) {
        int capacity = buffer.length / channelCount;
        if (frames + extra <= capacity) {
            return buffer;
        }
        return Arrays.copyOf(buffer, (capacity * 3 / 2 + extra) * channelCount);
    }

    /** Processes the buffered input as far as whole pitch periods allow. */
    public final void processStreamInput() {
        int outputStart = outputFrameCount;
        float speedChange = speed / pitch;
        float rateChange = rate * pitch;
        if (speedChange > 1.00001f || speedChange < 0.99999f) {
            changeSpeed(speedChange);
        } else {
            appendOutput(inputBuffer, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        if (rateChange != 1.0f) {
            changeRate(rateChange, outputStart);
        }
    }

    private void appendOutput(short[] source, int frame, int frames) {
        outputBuffer = ensureSpaceForAdditionalFrames(outputBuffer, outputFrameCount, frames);
        System.arraycopy(source, frame * channelCount, outputBuffer, outputFrameCount * channelCount, frames * channelCount);
        outputFrameCount += frames;
    }

    private void changeSpeed(float speedChange) {
        if (inputFrameCount < maxRequiredFrameCount) {
            return;
        }
        int available = inputFrameCount;
        int frame = 0;
        do {
            if (remainingInputToCopyFrameCount > 0) {
                // Straight copying left over from the last period.
                int frames = Math.min(maxRequiredFrameCount, remainingInputToCopyFrameCount);
                appendOutput(inputBuffer, frame, frames);
                remainingInputToCopyFrameCount -= frames;
                frame += frames;
            } else {
                int period = pitchPeriodAt(frame);
                frame += speedChange > 1.0f
                        ? period + dropPeriod(frame, speedChange, period)
                        : repeatPeriod(frame, speedChange, period);
            }
        } while (frame + maxRequiredFrameCount <= available);
        int left = inputFrameCount - frame;
        System.arraycopy(inputBuffer, frame * channelCount, inputBuffer, 0, left * channelCount);
        inputFrameCount = left;
    }

    /** Faster: two periods become one blend (period / (speed - 1) frames long at speeds of 2 and more). */
    private int dropPeriod(int frame, float speedChange, int period) {
        int frames;
        if (speedChange >= 2.0f) {
            frames = (int) (period / (speedChange - 1.0f));
        } else {
            frames = period;
            remainingInputToCopyFrameCount = (int) (period * (2.0f - speedChange) / (speedChange - 1.0f));
        }
        outputBuffer = ensureSpaceForAdditionalFrames(outputBuffer, outputFrameCount, frames);
        crossFade(frames, outputFrameCount, inputBuffer, frame, inputBuffer, frame + period);
        outputFrameCount += frames;
        return frames;
    }

    /** Slower: a period is written, then a blend of the next period into it again. */
    private int repeatPeriod(int frame, float speedChange, int period) {
        int frames;
        if (speedChange < 0.5f) {
            frames = (int) (period * speedChange / (1.0f - speedChange));
        } else {
            frames = period;
            remainingInputToCopyFrameCount = (int) (period * (2.0f * speedChange - 1.0f) / (1.0f - speedChange));
        }
        outputBuffer = ensureSpaceForAdditionalFrames(outputBuffer, outputFrameCount, period + frames);
        System.arraycopy(inputBuffer, frame * channelCount, outputBuffer, outputFrameCount * channelCount, period * channelCount);
        crossFade(frames, outputFrameCount + period, inputBuffer, frame + period, inputBuffer, frame);
        outputFrameCount += period + frames;
        return frames;
    }

    /** Writes frames frames at outFrame, fading from the fadeOut frames to the fadeIn frames. */
    private void crossFade(int frames, int outFrame, short[] fadeOut, int fadeOutFrame, short[] fadeIn, int fadeInFrame) {
        for (int channel = 0; channel < channelCount; channel++) {
            int out = outFrame * channelCount + channel;
            int down = fadeOutFrame * channelCount + channel;
            int up = fadeInFrame * channelCount + channel;
            for (int t = 0; t < frames; t++) {
                outputBuffer[out] = (short) ((fadeOut[down] * (frames - t) + fadeIn[up] * t) / frames);
                out += channelCount;
                down += channelCount;
                up += channelCount;
            }
        }
    }

    /** The pitch period at frame: a coarse search on a reduced signal, refined at the full rate. */
    private int pitchPeriodAt(int frame) {
        int step = sampleRate > SEARCH_RATE_HZ ? sampleRate / SEARCH_RATE_HZ : 1;
        int period;
        if (channelCount == 1 && step == 1) {
            period = bestPeriod(inputBuffer, frame, minPeriod, maxPeriod);
        } else {
            reduce(frame, step);
            period = bestPeriod(reducedBuffer, 0, minPeriod / step, maxPeriod / step);
            if (step != 1) {
                period *= step;
                int low = Math.max(minPeriod, period - step * 4);
                int high = Math.min(maxPeriod, period + step * 4);
                if (channelCount == 1) {
                    period = bestPeriod(inputBuffer, frame, low, high);
                } else {
                    reduce(frame, 1);
                    period = bestPeriod(reducedBuffer, 0, low, high);
                }
            }
        }
        // Keeps the last period when this match is much worse and not clearly periodic.
        boolean keepPrevious = minDiff != 0 && prevPeriod != 0 && maxDiff <= minDiff * 3
                && minDiff * 2 > prevMinDiff * 3;
        int result = keepPrevious ? prevPeriod : period;
        prevMinDiff = minDiff;
        prevPeriod = period;
        return result;
    }

    /** Averages step frames (and all channels) into each value of reducedBuffer. */
    private void reduce(int frame, int step) {
        int values = maxRequiredFrameCount / step;
        int perValue = channelCount * step;
        int start = frame * channelCount;
        for (int i = 0; i < values; i++) {
            int sum = 0;
            for (int j = 0; j < perValue; j++) {
                sum += inputBuffer[start + i * perValue + j];
            }
            reducedBuffer[i] = (short) (sum / perValue);
        }
    }

    /**
     * The period in [low, high] whose shifted signal (one channel) differs least from the signal at
     * start, per sample; minDiff and maxDiff keep the best and worst differences.
     */
    private int bestPeriod(short[] samples, int start, int low, int high) {
        int best = 0;
        int worst = 255;
        int bestDiff = 1;
        int worstDiff = 0;
        for (int period = low; period <= high; period++) {
            int diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(samples[start + i] - samples[start + period + i]);
            }
            if (diff * best < bestDiff * period) {
                bestDiff = diff;
                best = period;
            }
            if (diff * worst > worstDiff * period) {
                worstDiff = diff;
                worst = period;
            }
        }
        minDiff = bestDiff / best;
        maxDiff = worstDiff / worst;
        return best;
    }

    /** Resamples the output written since outputStart by rateChange, through pitchBuffer. */
    private void changeRate(float rateChange, int outputStart) {
        if (outputFrameCount == outputStart) {
            return;
        }
        int newRate = (int) (sampleRate / rateChange);
        int oldRate = sampleRate;
        while (newRate > 16384 || oldRate > 16384) {
            newRate /= 2;
            oldRate /= 2;
        }
        int moved = outputFrameCount - outputStart;
        pitchBuffer = ensureSpaceForAdditionalFrames(pitchBuffer, pitchFrameCount, moved);
        System.arraycopy(outputBuffer, outputStart * channelCount, pitchBuffer, pitchFrameCount * channelCount, moved * channelCount);
        outputFrameCount = outputStart;
        pitchFrameCount += moved;
        // One frame stays behind, the left side of the next interpolation.
        for (int frame = 0; frame < pitchFrameCount - 1; frame++) {
            while ((oldRatePosition + 1) * newRate > newRatePosition * oldRate) {
                outputBuffer = ensureSpaceForAdditionalFrames(outputBuffer, outputFrameCount, 1);
                for (int channel = 0; channel < channelCount; channel++) {
                    int at = frame * channelCount + channel;
                    int right = (oldRatePosition + 1) * newRate;
                    int weight = right - newRatePosition * oldRate;
                    int width = right - oldRatePosition * newRate;
                    outputBuffer[outputFrameCount * channelCount + channel] =
                            (short) ((weight * pitchBuffer[at] + (width - weight) * pitchBuffer[at + channelCount]) / width);
                }
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            if (oldRatePosition == oldRate) {
                oldRatePosition = 0;
                newRatePosition = 0;
            }
        }
        int used = pitchFrameCount - 1;
        System.arraycopy(pitchBuffer, used * channelCount, pitchBuffer, 0, (pitchFrameCount - used) * channelCount);
        pitchFrameCount -= used;
    }
}
