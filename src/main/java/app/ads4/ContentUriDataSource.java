/*
 * Opens a URI through the content resolver, positions a stream at the requested offset and tracks
 * how many bytes remain, using -1 when that count is unknown. open must succeed before read. close
 * releases the stream first, then the descriptor, and resets state. Each I/O failure surfaces as a
 * FetchException with a numeric code.
 */
package app.ads4;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Reads data from a content or asset {@link Uri} through a {@link ContentResolver}.
 */
public final class ContentUriDataSource extends ListenerRegistry2 {

  public final ContentResolver resolver;

  @Nullable public Uri uri;
  @Nullable public AssetFileDescriptor fileDescriptor;
  @Nullable public FileInputStream inputStream;
  /**
   * Bytes left to serve, or -1 when unknown; read reports end of data once this reaches 0.
   */
  public long bytesRemaining;
  /**
   * Set only after open fully succeeds, so close calls flush only after a successful open.
   */
  public boolean opened;

  /**
   * Create an instance.
   *
   * @param context A context to access the {@link ContentResolver} from.
   */
  public ContentUriDataSource(Context context) {
    super(false);
    this.resolver = context.getContentResolver();
  }

  @Nullable
  @Override
  public Uri getUri() {
    return uri;
  }

  @Override
  public long open(DataSpec dataSpec) throws FetchException {
    try {
      uri = dataSpec.uri;
      // This is called before any descriptor is opened, while setData is called only after opening
      // succeeds.
      dispose(dataSpec);
      AssetFileDescriptor fileDescriptor;
      // content URIs ask for any MIME type and pass an extra that requests the original media
      // format; other schemes open the descriptor read-only.
      if ("content".equals(dataSpec.uri.getScheme())) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("android.provider.extra.ACCEPT_ORIGINAL_MEDIA_FORMAT", true);
        fileDescriptor = resolver.openTypedAssetFileDescriptor(
            uri, /* mimeType= */ "*/*",
            bundle);
      } else {
        fileDescriptor = resolver.openAssetFileDescriptor(
            uri, /* mode= */ "r");
      }
      this.fileDescriptor = fileDescriptor;
      if (fileDescriptor == null) {
        throw new FetchException(
            new IOException("Could not open file descriptor for: " + uri), 2000);
      }
      long assetFileDescriptorLength = fileDescriptor.getLength();
      FileDescriptor descriptor = fileDescriptor.getFileDescriptor();
      FileInputStream inputStream =
          new FileInputStream(descriptor);
      this.inputStream = inputStream;

      // A start position past a known length is rejected before any skipping.
      if (assetFileDescriptorLength != AssetFileDescriptor.UNKNOWN_LENGTH
          && dataSpec.position > assetFileDescriptorLength) {
        throw new FetchException((Throwable) null, 2008);
      }
      long assetStartOffset = fileDescriptor.getStartOffset();
      // The skip adds the asset's start offset within the descriptor and then subtracts it again:
      // a start offset of 100 and a position of 50 skip 150 bytes, giving 50, which matches.
      long skipped = inputStream.skip(dataSpec.position + assetStartOffset) - assetStartOffset;
      if (skipped != dataSpec.position) {
        // The skip fell short of the requested position.
        throw new FetchException((Throwable) null, 2008);
      }
      if (assetFileDescriptorLength == AssetFileDescriptor.UNKNOWN_LENGTH) {
        // Without a known asset length, the remaining length comes from the channel; a channel
        // size of 0 leaves it undetermined.
        FileChannel channel = inputStream.getChannel();
        long channelSize = channel.size();
        if (channelSize == 0) {
          bytesRemaining = -1L;
        } else {
          bytesRemaining = channelSize - channel.position();
          if (bytesRemaining < 0) {
            throw new FetchException((Throwable) null, 2008);
          }
        }
      } else {
        // Example: a 300-byte asset read from position 50 leaves 250 bytes.
        bytesRemaining = assetFileDescriptorLength - skipped;
        if (bytesRemaining < 0) {
          throw new FetchException((Throwable) null, 2008);
        }
      }
    } catch (FetchException e) {
      // Rethrown unchanged so it keeps its code.
      throw e;
    } catch (IOException e) {
      // A missing file gets its own code; every other I/O error shares the general one.
      throw new FetchException(
          e,
          e instanceof FileNotFoundException
              ? 2005
              : 2000);
    }

    // A requested length caps the remainder: a remainder of 30 with length 10 gives 10, and an
    // unknown remainder takes the length as it is.
    if (dataSpec.length != -1L) {
      bytesRemaining =
          bytesRemaining == -1L
              ? dataSpec.length
              : Math.min(bytesRemaining, dataSpec.length);
    }
    opened = true;
    setData(dataSpec);

    // Returns the requested length when one is given, else the remainder, which can be -1.
    return dataSpec.length != -1L ? dataSpec.length : bytesRemaining;
  }

  @Override
  public int read(int offset, int length, byte[] buffer) throws FetchException {
    // A zero-length request returns 0 even at end of data; only a non-zero request sees -1 once
    // the remainder is used up.
    if (length == 0) {
      return 0;
    } else if (bytesRemaining == 0) {
      return -1;
    }

    int bytesRead;
    try {
      int bytesToRead =
          bytesRemaining == -1L ? length : (int) Math.min(bytesRemaining, length);
      bytesRead = inputStream.read(buffer, offset, bytesToRead);
    } catch (IOException e) {
      throw new FetchException(e, 2000);
    }

    if (bytesRead == -1) {
      return -1;
    }

    // An unknown remainder stays at -1 and is never decremented.
    if (bytesRemaining != -1L) {
      bytesRemaining -= bytesRead;
    }
    notifyIndex(bytesRead);
    return bytesRead;
  }

  @Override
  public void close() throws FetchException {
    uri = null;
    // The nested finally blocks null the stream, close the descriptor and clear opened even when
    // an earlier close throws.
    try {
      if (inputStream != null) {
        inputStream.close();
      }
    } catch (IOException e) {
      throw new FetchException(e, 2000);
    } finally {
      inputStream = null;
      try {
        if (fileDescriptor != null) {
          fileDescriptor.close();
        }
      } catch (IOException e) {
        throw new FetchException(e, 2000);
      } finally {
        fileDescriptor = null;
        if (opened) {
          opened = false;
          flush();
        }
      }
    }
  }
}
