/*
 * Parses an AVI stream step by step as a state machine driven by read. It checks the file header,
 * then reads the header list and builds one StreamTrack per supported audio or video stream. Next
 * it finds the sample data list, optionally reads the index to build a seek map, and then streams
 * each chunk's bytes to its track's output. Jumps are queued in pendingPosition and carried out at
 * the start of the next read, so each state can return right after asking to move. seek resets
 * per-track sample numbers and the state.
 */
package app.ads4;

import extractor.PlaybackPosition;
import extractor.PositionHolder;

import extractor.ExtractorInput;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AviExtractor implements MediaExtractor {
   public final ByteReader scratch = new ByteReader(12);
   public final ChunkHeader2 chunkHeader = new ChunkHeader2();
   /**
    * Receives track outputs and the seek map. setListener replaces it.
    */
   public RenderScheduler output = RenderScheduler.emptyInstance;
   public AviHeader aviHeader;
   public StreamTrack[] tracks = new StreamTrack[0];
   /**
    * Parsing stage: 0 file header, 1 header list header, 2 header list body, 3 search for the
    * sample list, 4 search for the index chunk, 5 index body, 6 sample data.
    */
   public int state;
   /**
    * Input position of the sample list's LIST header, or -1 until found. moviEnd is the first
    * position past that list.
    */
   public long moviStart = -1L;
   public long moviEnd = -1L;
   /**
    * Size field of the header list, read in state 1 and used in state 2.
    */
   public int hdrlEnd = -1;
   public long durationUs = -9223372036854775807L;
   /**
    * Absolute input position to move to on the next read, or -1 for none.
    */
   public long pendingPosition;
   /**
    * Holds the size of the index chunk found in state 4.
    */
   public int moviListSize;
   /**
    * Keeps a later pass through state 3 from submitting a second seek map.
    */
   public boolean sentSeekMap;
   @Nullable
   public StreamTrack currentTrack;

   @Override
   public final void seek(long position, long timeUs) {
      this.pendingPosition = -1L;
      this.currentTrack = null;

      for (StreamTrack track : this.tracks) {
         if (track.writeIndex == 0) {
            track.sampleIndex = 0;
         } else {
            int index = Util.binarySearchFloor(track.offsets, position, true);
            track.sampleIndex = track.times[index];
         }
      }

      int newState;
      if (position == 0L) {
         newState = this.tracks.length == 0 ? 0 : 3;
      } else {
         newState = 6;
      }

      this.state = newState;
   }

   @Override
   public final void setListener(RenderScheduler output) {
      this.state = 0;
      this.output = output;
      this.pendingPosition = -1L;
   }

   @Override
   public final boolean readChunk(BufferedExtractorInput input) throws IOException {
      byte[] data = this.scratch.data;
      input.peekFully(data, 0, 12, false);
      this.scratch.setPosition(0);
      if (this.scratch.readLittleEndianInt() != 1179011410) {
         return false;
      }

      this.scratch.skipBytes(4);
      return this.scratch.readLittleEndianInt() == 541677121;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      BufferedExtractorInput buffered = (BufferedExtractorInput)input;
      boolean needsSeek = false;
      // A pending jump up to 262144 bytes ahead is done by skipping input. A backward or farther
      // jump is handed to the caller: seekPosition is set and 1 is returned.
      if (this.pendingPosition != -1L) {
         long pending = this.pendingPosition;
         long position = buffered.position;
         if (pending >= position && pending <= 262144L + position) {
            buffered.skip((int)(pending - position));
         } else {
            seekPosition.position = pending;
            needsSeek = true;
         }
      }

      // Each queued jump is used once. Return values are 0 to call again, 1 to seek, and -1 at the
      // end of the data.
      this.pendingPosition = -1L;
      if (needsSeek) {
         return 1;
      } else {
         switch (this.state) {
            case 0: {
               if (!this.readChunk(buffered)) {
                  throw ParserException2.create("AVI Header List not found", null);
               }
               buffered.skip(12);
               this.state = 1;
               return 0;
            }
            case 1: {
               byte[] data = this.scratch.data;
               buffered.readFullyOrEnd(data, 0, 12, false);
               this.scratch.setPosition(0);
               ChunkHeader2 chunkHeader = this.chunkHeader;
               ByteReader scratch = this.scratch;
               chunkHeader.id = scratch.readLittleEndianInt();
               chunkHeader.size = scratch.readLittleEndianInt();
               chunkHeader.type = 0;
               if (this.chunkHeader.id != 1414744396) {
                  throw ParserException2.create("LIST expected, found: " + this.chunkHeader.id, null);
               }
               chunkHeader.type = scratch.readLittleEndianInt();
               if (this.chunkHeader.type != 1819436136) {
                  throw ParserException2.create("hdrl expected, found: " + this.chunkHeader.type, null);
               }
               // This size counts the 4-byte list type just read, so state 2 reads 4 bytes less;
               // for example, 200 gives a 196-byte body.
               this.hdrlEnd = this.chunkHeader.size;
               this.state = 2;
               return 0;
            }
            case 2: {
               int listSize = this.hdrlEnd - 4;
               if (listSize < 0) {
                  throw ParserException2.create("Invalid header list size " + this.hdrlEnd, null);
               }
               ByteReader listData = new ByteReader(listSize);
               byte[] data = listData.data;
               buffered.readFullyOrEnd(data, 0, listSize, false);
               ListChunk hdrlList = ListChunk.parse(1819436136, listData);
               if (hdrlList.listType != 1819436136) {
                  throw ParserException2.create("Unexpected header list type " + hdrlList.listType, null);
               }
               AviHeader aviHeader = (AviHeader)hdrlList.getChild(AviHeader.class);
               if (aviHeader == null) {
                  throw ParserException2.create("AviHeader not found", null);
               }
               this.aviHeader = aviHeader;
               // For example, 40000 microSecPerFrame times 250 frames gives 10,000,000 us. Each
               // accepted track later overwrites this, so the last accepted track's duration wins.
               this.durationUs = (long)aviHeader.microSecPerFrame * aviHeader.totalFrames;
               ArrayList<StreamTrack> tracks = new ArrayList<>();
               List children = hdrlList.children;
               int size = children.size();
               int index = 0;

               // trackIndex advances only for children of the stream list type, including ones
               // skipped below. It therefore numbers streams by header position, and that number
               // fixes each track's chunk ids.
               for (int trackIndex = 0; index < size; index++) {
                  Chunk trackChunk = (Chunk)children.get(index);
                  StreamTrack track = null;
                  if (trackChunk.getBoxType() != 1819440243) {
                     continue;
                  }

                  ListChunk trackList = (ListChunk)trackChunk;
                  int nextTrackIndex = trackIndex + 1;
                  SampleEntry sampleEntry = (SampleEntry)trackList.getChild(SampleEntry.class);
                  StreamFormatChunk streamFormat = (StreamFormatChunk)trackList.getChild(StreamFormatChunk.class);
                  trackSetup:
                  if (sampleEntry == null) {
                     Log2.warn();
                  } else if (streamFormat == null) {
                     Log2.warn();
                  } else {
                     long trackDurationUs = Util.scaleLargeTimestamp(sampleEntry.frameCount, 1000000L * sampleEntry.sampleRate, sampleEntry.bitDepth);
                     MediaFormat2 format = streamFormat.format;
                     RequestConfig2 formatBuilder = new RequestConfig2(format);
                     formatBuilder.setLabel(trackIndex);
                     int blockSize = sampleEntry.blockSize;
                     if (blockSize != 0) {
                        formatBuilder.maxAgeSeconds = blockSize;
                     }

                     StreamNameChunk dimensions = (StreamNameChunk)trackList.getChild(StreamNameChunk.class);
                     if (dimensions != null) {
                        formatBuilder.title = dimensions.name;
                     }

                     int trackType = MimeTypes.getTrackType(format.sampleMimeType);
                     // Types 1 and 2 are kept. Any other type leaves track null through the
                     // labeled break, so no output is created, though the index still advances.
                     if (trackType != 1) {
                        if (trackType != 2) {
                           break trackSetup;
                        }

                        trackType = 2;
                     }

                     Output trackOutput = this.output.resolveSize(trackIndex, trackType);
                     trackOutput.format(new MediaFormat2(formatBuilder));
                     track = new StreamTrack(trackIndex, trackType, trackDurationUs, sampleEntry.frameCount, trackOutput);
                     this.durationUs = trackDurationUs;
                  }

                  if (track != null) {
                     tracks.add(track);
                  }

                  trackIndex = nextTrackIndex;
               }

               this.tracks = tracks.toArray(new StreamTrack[0]);
               this.output.release();
               this.state = 3;
               return 0;
            }
            case 3: {
               // Once moviStart is known, a restart from position 0 jumps straight to the sample
               // list instead of scanning again.
               if (this.moviStart != -1L && buffered.position != this.moviStart) {
                  this.pendingPosition = this.moviStart;
                  return 0;
               } else {
                  byte[] data = this.scratch.data;
                  buffered.peekFully(data, 0, 12, false);
                  // Peeked bytes are not consumed. Each branch below skips or queues a jump
                  // itself.
                  buffered.resetPeekPosition();
                  this.scratch.setPosition(0);
                  ChunkHeader2 chunkHeader = this.chunkHeader;
                  ByteReader scratch = this.scratch;
                  chunkHeader.id = scratch.readLittleEndianInt();
                  chunkHeader.size = scratch.readLittleEndianInt();
                  chunkHeader.type = 0;
                  int listType = this.scratch.readLittleEndianInt();
                  // A chunk with the file-header id is the outer container. Skipping only its
                  // 12-byte header enters it so its children are scanned.
                  if (this.chunkHeader.id == 1179011410) {
                     buffered.skip(12);
                     return 0;
                  } else {
                     if (this.chunkHeader.id == 1414744396 && listType == 1769369453) {
                        this.moviStart = buffered.position;
                        // The 8 covers the id and size words that size excludes. For example,
                        // moviStart 2048 and size 100000 give moviEnd 102056.
                        this.moviEnd = this.moviStart + this.chunkHeader.size + 8L;
                        if (!this.sentSeekMap) {
                           // When bit 0x10 of the header flags is set, the seek map waits for the
                           // index, which is searched for from moviEnd onward.
                           if ((this.aviHeader.flags & 16) == 16) {
                              this.state = 4;
                              this.pendingPosition = this.moviEnd;
                              return 0;
                           }

                           // Without an index, a seek map carrying only the duration is sent.
                           this.output.submit(new PlaybackPosition.FixedTimestamp(this.durationUs));
                           this.sentSeekMap = true;
                        }

                        // Skips the list's id, size and type, so state 6 starts at the first
                        // sample chunk.
                        this.pendingPosition = buffered.position + 12L;
                        this.state = 6;
                        return 0;
                     } else {
                        // Any other top-level chunk is skipped whole, header included.
                        this.pendingPosition = buffered.position + this.chunkHeader.size + 8L;
                        return 0;
                     }
                  }
               }
            }
            case 4: {
               byte[] data = this.scratch.data;
               buffered.readFullyOrEnd(data, 0, 8, false);
               this.scratch.setPosition(0);
               int chunkId = this.scratch.readLittleEndianInt();
               int chunkSize = this.scratch.readLittleEndianInt();
               // Only a chunk with this id is parsed as the index. Other chunks are skipped, since
               // their 8-byte header is already consumed.
               if (chunkId == 829973609) {
                  this.state = 5;
                  this.moviListSize = chunkSize;
               } else {
                  this.pendingPosition = buffered.position + chunkSize;
               }

               return 0;
            }
            case 5: {
               if (this.moviListSize < 0) {
                  throw ParserException2.create("Invalid index chunk size " + this.moviListSize, null);
               }
               ByteReader indexData = new ByteReader(this.moviListSize);
               byte[] data = indexData.data;
               buffered.readFullyOrEnd(data, 0, this.moviListSize, false);
               int start = indexData.position;
               long baseOffset;
               if (indexData.limit - start < 16) {
                  baseOffset = 0L;
               } else {
                  // Index offsets that do not lie past the movi start are relative to it.
                  indexData.skipBytes(8);
                  int firstOffset = indexData.readLittleEndianInt();
                  // For example, with moviStart 2048 and a first offset of 4, the base is 2056 and
                  // offset 4 maps to 2060, just past the list id, size and type.
                  baseOffset = firstOffset > this.moviStart ? 0L : this.moviStart + 8L;
                  indexData.setPosition(start);
               }

               // Each entry holds four little-endian words: chunk id, flags, offset, and a size
               // that is read and ignored.
               while (indexData.limit - indexData.position >= 16) {
                  int chunkId = indexData.readLittleEndianInt();
                  int flags = indexData.readLittleEndianInt();
                  long offset = indexData.readLittleEndianInt() + baseOffset;
                  indexData.readLittleEndianInt();
                  StreamTrack track = this.getTrackById(chunkId);
                  if (track != null) {
                     // Only entries with flag 0x10 are stored, but sampleCounter counts every
                     // entry of the track. As a result, times holds each keyframe's sample number.
                     if ((flags & 16) == 16) {
                        // Full arrays grow by half, for example from 512 to 768.
                        if (track.writeIndex == track.times.length) {
                           long[] offsets = track.offsets;
                           track.offsets = Arrays.copyOf(offsets, offsets.length * 3 / 2);
                           int[] times = track.times;
                           track.times = Arrays.copyOf(times, times.length * 3 / 2);
                        }

                        long[] offsets = track.offsets;
                        int writeIndex = track.writeIndex;
                        offsets[writeIndex] = offset;
                        track.times[writeIndex] = track.sampleCounter;
                        track.writeIndex = writeIndex + 1;
                     }

                     track.sampleCounter++;
                  }
               }

               for (StreamTrack track : this.tracks) {
                  // Trimmed to the filled length so the binary searches in seek and getSeekPoints
                  // see only recorded entries.
                  track.offsets = Arrays.copyOf(track.offsets, track.writeIndex);
                  track.times = Arrays.copyOf(track.times, track.writeIndex);
               }

               this.sentSeekMap = true;
               this.output.submit(new AviSeekMap(this, this.durationUs));
               this.state = 6;
               // Reading restarts at the sample list header, which state 6 skips as a list.
               this.pendingPosition = this.moviStart;
               return 0;
            }
            default: {
               long position = buffered.position;
               // Reaching moviEnd returns -1, so chunks after the list, such as the index, are
               // never read as samples.
               if (position >= this.moviEnd) {
                  return -1;
               } else {
                  if (this.currentTrack != null) {
                     StreamTrack track = this.currentTrack;
                     int remaining = track.remaining;
                     // readSampleData may take fewer bytes than asked. The track then stays
                     // current and the next read continues the chunk.
                     track.remaining = remaining - track.output.readSampleData(buffered, remaining, false);
                     boolean done = track.remaining == 0;

                     if (done) {
                        if (track.sizeHint > 0) {
                           Output trackOutput = track.output;
                           int sampleIndex = track.sampleIndex;
                           // The timestamp is durationUs * sampleIndex / timeScale; for example,
                           // 10,000,000 * 25 / 250 gives 1,000,000 us. Flag 1 marks a sample whose
                           // number is among the recorded keyframes. An empty chunk emits nothing
                           // but still advances sampleIndex.
                           trackOutput.sampleMetadata(
                              track.durationUs * sampleIndex / track.timeScale,
                              Arrays.binarySearch(track.times, sampleIndex) >= 0 ? 1 : 0,
                              track.sizeHint,
                              0,
                              null
                           );
                        }

                        track.sampleIndex++;
                     }

                     if (done) {
                        this.currentTrack = null;
                        return 0;
                     }
                  } else {
                     // Chunks start on even offsets, so an odd position means one pad byte.
                     if ((position & 1L) == 1L) {
                        buffered.skip(1);
                     }

                     byte[] data = this.scratch.data;
                     buffered.peekFully(data, 0, 12, false);
                     this.scratch.setPosition(0);
                     int chunkId = this.scratch.readLittleEndianInt();
                     if (chunkId == 1414744396) {
                        this.scratch.setPosition(8);
                        // A LIST header is passed over without leaving sample parsing: 12 bytes
                        // when its type is the sample list type, otherwise 8.
                        buffered.skip(this.scratch.readLittleEndianInt() == 1769369453 ? 12 : 8);
                        buffered.resetPeekPosition();
                     } else {
                        int chunkSize = this.scratch.readLittleEndianInt();
                        // Chunks with this id are skipped together with their header.
                        if (chunkId == 1263424842) {
                           this.pendingPosition = buffered.position + chunkSize + 8L;
                        } else {
                           buffered.skip(8);
                           buffered.resetPeekPosition();
                           StreamTrack track = this.getTrackById(chunkId);
                           if (track == null) {
                              // The header is already consumed, so an unmatched chunk needs only
                              // its body skipped.
                              this.pendingPosition = buffered.position + chunkSize;
                           } else {
                              track.sizeHint = chunkSize;
                              track.remaining = chunkSize;
                              this.currentTrack = track;
                           }
                        }
                     }
                  }

                  return 0;
               }
            }
         }
      }
   }

   @Nullable
   public final StreamTrack getTrackById(int i) {
      for (StreamTrack track : this.tracks) {
         if (track.codec == i
            || track.tagCode == i) {
            return track;
         }
      }

      return null;
   }
}
