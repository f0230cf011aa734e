/*
 * Chooses tracks for two renderers and applies the choice to a channel engine. prepare() buckets
 * each track group from the engine by the renderer that best supports its first format. It then
 * picks at most one video and one audio track, and stores the result in current only when it
 * differs from previous. compute() marks per slot whether the previous selection is kept, hands
 * the selections to the engine, records current as previous, and resizes the allocator's target
 * for the selected renderers. A prepare() that returns true must come before compute(), which
 * reads current without a null check.
 */
package app.ads4;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public final class StepPlanner {
    public final Object config;
    public final TrackRenderer[] inputs;
    public final long duration;
    public final Loader2 policy;
    public final BufferState state;
    public final TrackSelector selector;
    public final int index;
    public final Renderer[] tracks;
    public int mode;
    public long timeout;
    /**
     * Filled by engine.selectTracks with one channel per renderer index, null where that renderer
     * has no selection.
     */
    public final Channel[] slots = new Channel[2];
    /**
     * Per-slot flags rebuilt by compute(); true tells the engine that slot keeps its previous
     * selection.
     */
    public final boolean[] mask = new boolean[2];
    /**
     * Reset after each engine call and set true if any slot then holds a channel.
     */
    public boolean changed;
    /**
     * Selection built by the latest prepare() that returned true; compute() applies it.
     */
    public TrackKey current;
    public boolean enabled;
    public boolean interrupted;
    public final SelectionEngine engine;
    /**
     * Selection last applied by compute(); prepare() compares each new result against it.
     */
    public TrackKey previous;
    public StepPlanner parent;

    public StepPlanner(Renderer[] renderers, TrackRenderer[] trackRenderers, long duration, TrackSelector selector, BufferState state, Loader2 loader, Object config, int index, int mode, boolean enabled, long timeout) {
        this.tracks = renderers;
        this.inputs = trackRenderers;
        this.duration = duration;
        this.selector = selector;
        this.state = state;
        this.policy = loader;
        // A null config throws NullPointerException here.
        config.getClass();
        this.config = config;
        this.index = index;
        this.mode = mode;
        this.enabled = enabled;
        this.timeout = timeout;
        // The engine is built once from the loader with the starting mode and the buffer state's
        // allocator; later changes to mode do not rebuild it.
        this.engine = loader.createChannel(mode, state.allocator);
    }

    /**
     * Applies current to the engine at the given position and returns the position that
     * selectTracks reports. With force set, every slot counts as changed; resetFlags is passed
     * straight to the engine.
     */
    public final long compute(long position, boolean force, boolean[] resetFlags) {
        int i;
        SelectionResult selectionResult = this.current.trackSelection;
        int slot = 0;
        while (true) {
            boolean retain = true;
            if (slot >= 2) {
                break;
            }
            boolean[] mask = this.mask;
            // A slot is kept only when not forced and current matches previous for it, e.g. force
            // false with only slot 1 differing gives mask {true, false}.
            if (force || !this.current.isSameTrack(this.previous, slot)) {
                retain = false;
            }
            mask[slot] = retain;
            slot++;
        }
        // The selections array is cloned, so the engine gets its own array rather than the one
        // inside current's selection result.
        long selectTracks = this.engine.selectTracks((TrackSelectionBase[]) selectionResult.selections.clone(), this.mask, this.slots, resetFlags, position);
        // previous now equals current, so a later prepare() with the same outcome returns false.
        this.previous = this.current;
        this.changed = false;
        int k = 0;
        while (true) {
            Channel[] slots = this.slots;
            if (k < 2) {
                // A channel must exist exactly where a selection exists; Checks.checkState fails
                // otherwise.
                if (slots[k] != null) {
                    Checks.checkState(selectionResult.selections[k] != null);
                    this.changed = true;
                } else {
                    Checks.checkState(selectionResult.selections[k] == null);
                }
                k++;
            } else {
                BufferState bufferState = this.state;
                Renderer[] renderers = this.tracks;
                CompositeSequence trackGroups = this.current.trackGroups;
                // Reserve buffer space for every renderer that has a selection.
                bufferState.allocated = 0;
                // Each selected renderer adds 3538944 when getAdaptiveSupport() is 1 and 13107200
                // otherwise; one of each gives 16646144, and no selection leaves the target at 0.
                for (i = 0; i < 2; i++) {
                    if (selectionResult.selections[i] != null) {
                        int allocated = bufferState.allocated;
                        int support = renderers[i].getAdaptiveSupport();
                        int maxSize = ArrayUtil.MAX_SIZE;
                        bufferState.allocated = allocated + (support != 1 ? 13107200 : 3538944);
                    }
                }
                Allocator allocator = bufferState.allocator;
                int targetBufferSize = bufferState.allocated;
                // The target is swapped under the allocator's lock, and trim() runs only when it
                // shrinks, e.g. from 16646144 to 3538944.
                synchronized (allocator) {
                    int previousTarget = allocator.targetLength;
                    allocator.targetLength = targetBufferSize;
                    if (targetBufferSize < previousTarget) {
                        allocator.trim();
                    }
                }
                break;
            }
        }
        return selectTracks;
    }

    /**
     * Recomputes the selection from the engine's track groups. Returns true after storing a new
     * TrackKey in current, or false when previous exists and every renderer's selection matches
     * it. A RenderException from supportsFormat is rethrown wrapped in WrappedException2.
     */
    public final boolean prepare() throws WrappedException2 {
        TrackSelector selector = this.selector;
        TrackRenderer[] renderers = this.inputs;
        CompositeSequence groups = this.engine.getTrackGroups();
        selector.getClass();
        // Three buckets: indexes 0 and 1 for the two renderers, index 2 for groups that no
        // renderer supports.
        int[] counts = new int[3];
        HashedKeyArray[][] grouped = new HashedKeyArray[3][];
        int[][][] supports = new int[3][][];
        // Each bucket is sized for all groups because any bucket could receive every one; the
        // arrays are trimmed to their counts after grouping.
        for (int i = 0; i < 3; i++) {
            int size = groups.size;
            grouped[i] = new HashedKeyArray[size];
            supports[i] = new int[size][];
        }
        int[] mixedSupport = new int[2];
        for (int i = 0; i < 2; i++) {
            TrackRenderer renderer = renderers[i];
            renderer.getClass();
            mixedSupport[i] = 4;
        }
        int groupIndex = 0;
        while (groupIndex < groups.size) {
            HashedKeyArray group = groups.items[groupIndex];
            // best starts at the no-support bucket, and a renderer must report at least 1 to claim
            // the group.
            int best = 2;
            int bestSupport = 0;
            // Pick the renderer with the highest support; a full match ends the search.
            rendererLoop:
            for (int r = 0; r < 2; r++) {
                TrackRenderer renderer = renderers[r];
                group.getClass();
                // Only the entry at index 0 of each group is examined.
                for (int t = 0; t <= 0; t++) {
                    Format format = group.entries[t];
                    FormatSupportRenderer supportRenderer = (FormatSupportRenderer) renderer;
                    supportRenderer.getClass();
                    try {
                        // Only the low two bits count, and strict greater-than keeps the earlier
                        // renderer on ties, e.g. supports 2 and 2 pick renderer 0, while 2 then 3
                        // picks renderer 1.
                        int support = supportRenderer.supportsFormat(format) & 3;
                        if (support > bestSupport) {
                            if (support == 3) {
                                bestSupport = 3;
                                best = r;
                                break rendererLoop;
                            } else {
                                bestSupport = support;
                                best = r;
                            }
                        }
                    } catch (RenderException e) {
                        throw new WrappedException2(e);
                    }
                }
            }
            // An unclaimed group gets a single zero support entry in bucket 2.
            if (best == 2) {
                group.getClass();
                supports[best][counts[best]] = new int[1];
            } else {
                TrackRenderer renderer = renderers[best];
                group.getClass();
                int[] formatSupport = new int[1];
                for (int t = 0; t <= 0; t++) {
                    Format format = group.entries[t];
                    FormatSupportRenderer supportRenderer = (FormatSupportRenderer) renderer;
                    supportRenderer.getClass();
                    try {
                        // Unlike the search above, the full unmasked support value is stored.
                        formatSupport[t] = supportRenderer.supportsFormat(format);
                    } catch (RenderException e) {
                        throw new WrappedException2(e);
                    }
                }
                supports[best][counts[best]] = formatSupport;
            }
            // The group goes into its bucket at the same position as its support row.
            int count = counts[best];
            grouped[best][count] = group;
            counts[best] = count + 1;
            groupIndex++;
        }
        CompositeSequence[] rendererGroups = new CompositeSequence[2];
        int[] rendererTypes = new int[2];
        for (int r = 0; r < 2; r++) {
            int count = counts[r];
            // After trimming, each renderer's group list and support rows hold exactly the groups
            // assigned to it.
            rendererGroups[r] = new CompositeSequence((HashedKeyArray[]) Arrays.copyOf(grouped[r], count));
            supports[r] = (int[][]) Arrays.copyOf(supports[r], count);
            rendererTypes[r] = renderers[r].trackType;
        }
        new CompositeSequence((HashedKeyArray[]) Arrays.copyOf(grouped[2], counts[2]));
        DefaultTrackSelector defaultTrackSelector = (DefaultTrackSelector) selector;
        TrackSelectionBase[] selections = new TrackSelectionBase[2];
        PriorityKey parameters = (PriorityKey) defaultTrackSelector.parametersSupplier.get();
        boolean videoSelected = false;
        // Renderers of track type 2 are tried in order until one yields a track; after that, the
        // rest of that type get no selection.
        for (int r = 0; r < 2; r++) {
            if (2 == renderers[r].trackType) {
                if (!videoSelected) {
                    CompositeSequence trackGroups = rendererGroups[r];
                    int[][] groupSupports = supports[r];
                    int priority = parameters.priority;
                    HashedKeyArray selectedGroup = null;
                    int selectedTrack = 0;
                    int selectedScore = 0;
                    int selectedBitrate = -1;
                    int selectedPixels = -1;
                    for (int g = 0; g < trackGroups.size; g++) {
                        HashedKeyArray trackGroup = trackGroups.items[g];
                        trackGroup.getClass();
                        ArrayList indices = new ArrayList(1);
                        for (int t = 0; t <= 0; t++) {
                            indices.add(Integer.valueOf(t));
                        }
                        int[] trackSupports = groupSupports[g];
                        for (int t = 0; t <= 0; t++) {
                            if (DefaultTrackSelector.isSupported(trackSupports[t], true)) {
                                Format format = trackGroup.entries[t];
                                int listed;
                                if (indices.contains(t)) {
                                    int frameRate = format.frameRate;
                                    listed = 1;
                                } else {
                                    listed = 0;
                                }
                                int score;
                                // Base score is 2 for an index found in indices and 1 otherwise;
                                // passing the stricter isSupported check adds 1000, so a listed,
                                // fully supported track scores 1002 and beats any track scoring 2
                                // or less.
                                if (1 != listed) {
                                    score = 1;
                                } else {
                                    score = 2;
                                }
                                boolean withinCapabilities = DefaultTrackSelector.isSupported(trackSupports[t], false);
                                if (withinCapabilities) {
                                    score += 1000;
                                }
                                boolean better = score > selectedScore;
                                if (score == selectedScore) {
                                    // Break ties by pixel count, then by bitrate.
                                    int frameRate = format.frameRate;
                                    int comparison = -1;
                                    int width;
                                    int pixels;
                                    // frameRate 30 and width 1280 give 38400; either value being
                                    // -1 gives -1.
                                    if (frameRate != -1 && (width = format.width) != -1) {
                                        pixels = frameRate * width;
                                    } else {
                                        pixels = -1;
                                    }
                                    // A known pixel value ranks above -1, and equal pixels fall
                                    // back to bitrate, where a known value likewise beats -1.
                                    if (pixels == selectedPixels) {
                                        int bitrate = format.bitrate;
                                        if (bitrate == -1) {
                                            if (selectedBitrate == -1) {
                                                comparison = 0;
                                            }
                                        } else if (selectedBitrate != -1) {
                                            comparison = bitrate - selectedBitrate;
                                        } else {
                                            comparison = 1;
                                        }
                                    } else if (pixels != -1) {
                                        if (selectedPixels == -1) {
                                            comparison = 1;
                                        } else {
                                            comparison = pixels - selectedPixels;
                                        }
                                    } else if (selectedPixels != -1) {
                                        comparison = -1;
                                    } else {
                                        comparison = 0;
                                    }
                                    // A listed track within capabilities wins ties by a positive
                                    // comparison, otherwise by a negative one; with 38400 against
                                    // a held 76800 the comparison is negative, so the new track
                                    // replaces the held one only in the second case.
                                    better = withinCapabilities && listed != 0 ? comparison > 0 : comparison < 0;
                                }
                                if (better) {
                                    // The winner's bitrate and pixels are kept for later tie
                                    // comparisons.
                                    selectedBitrate = format.bitrate;
                                    int frameRate = format.frameRate;
                                    int width;
                                    if (frameRate != -1 && (width = format.width) != -1) {
                                        selectedPixels = frameRate * width;
                                    } else {
                                        selectedPixels = -1;
                                    }
                                    selectedTrack = t;
                                    selectedGroup = trackGroup;
                                    selectedScore = score;
                                }
                            }
                        }
                    }
                    // With no supported track in any group, this renderer gets no selection.
                    FixedTrackSelection fixedTrackSelection = selectedGroup == null ? null : new FixedTrackSelection(selectedGroup, selectedTrack);
                    selections[r] = fixedTrackSelection;
                    videoSelected = fixedTrackSelection != null;
                }
                int groupCount = rendererGroups[r].size;
            }
        }
        boolean audioSelected = false;
        for (int r = 0; r < 2; r++) {
            // Audio follows video for track type 1, but here ties keep the earlier track.
            if (1 == renderers[r].trackType && !audioSelected) {
                CompositeSequence trackGroups = rendererGroups[r];
                int[][] groupSupports = supports[r];
                parameters.getClass();
                int selectedGroup = -1;
                int selectedTrack = -1;
                int selectedScore = 0;
                for (int g = 0; g < trackGroups.size; g++) {
                    HashedKeyArray trackGroup = trackGroups.items[g];
                    int[] trackSupports = groupSupports[g];
                    trackGroup.getClass();
                    for (int t = 0; t <= 0; t++) {
                        if (DefaultTrackSelector.isSupported(trackSupports[t], true)) {
                            int score = 1;
                            Format format = trackGroup.entries[t];
                            // Bit 0 of drmInitData lifts the base score to 2, e.g. value 3 scores
                            // 2 and value 2 scores 1, before the possible 1000 bonus.
                            if (1 == (format.drmInitData & 1)) {
                                score = 2;
                            }
                            if (DefaultTrackSelector.isSupported(trackSupports[t], false)) {
                                score += 1000;
                            }
                            if (score > selectedScore) {
                                selectedScore = score;
                                selectedGroup = g;
                                selectedTrack = t;
                            }
                        }
                    }
                }
                // selectedGroup stays -1 when no track passed the first isSupported check.
                FixedTrackSelection fixedTrackSelection = selectedGroup == -1 ? null : new FixedTrackSelection(trackGroups.items[selectedGroup], selectedTrack);
                selections[r] = fixedTrackSelection;
                audioSelected = fixedTrackSelection != null;
            }
        }
        for (int r = 0; r < 2; r++) {
            // A renderer marked disabled in the selector loses any selection chosen above.
            if (selector.disabled.get(r)) {
                selections[r] = null;
            } else {
                CompositeSequence trackGroups = rendererGroups[r];
                Map overrides = (Map) selector.overrides.get(r);
                if ((overrides == null ? null : overrides.get(trackGroups)) != null) {
                    throw null;
                }
            }
        }
        EmptyHolder holder = new EmptyHolder();
        SelectionMode[] modes = new SelectionMode[2];
        for (int r = 0; r < 2; r++) {
            // Each renderer with a selection gets SelectionMode.ACTIVE; the others get null.
            modes[r] = selections[r] != null ? SelectionMode.ACTIVE : null;
        }
        TrackKey newKey = new TrackKey(groups, new SelectionResult(selections), holder, modes);
        TrackKey previous = this.previous;
        if (previous != null) {
            int r = 0;
            // r stops at the first renderer whose selection differs from previous, so reaching 2
            // means all match.
            while (r < 2 && newKey.isSameTrack(previous, r)) {
                r++;
            }
            // Nothing to update when every renderer keeps an equivalent selection.
            if (r >= 2) {
                return false;
            }
        }
        // Only a changed result replaces current, which compute() then applies.
        this.current = newKey;
        return true;
    }
}
