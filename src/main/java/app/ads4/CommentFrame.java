/*
 * Carries a comment made of a language, a description and text, tagged "COMM" through the
 * superclass constructor. The Parcel constructor and writeToParcel use the same field order
 * (language, then description, then text), so a written frame reads back equal. equals and
 * hashCode compare the same three fields, nulls included.
 */
package app.ads4;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends NamedItem {

  public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
  public final String description;
  public final String text;
  public final String language;

  public CommentFrame(Parcel in) {
    super("COMM");
    language = in.readString();
    description = in.readString();
    text = in.readString();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || CommentFrame.class != obj.getClass()) {
      return false;
    }
    CommentFrame other = (CommentFrame) obj;
    return Util.areEqual(description, other.description)
        && Util.areEqual(language, other.language)
        && Util.areEqual(text, other.text);
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field with multiplier 31, a null field adding 0, so frames
    // that are equal also hash alike.
    int result = 17;
    result = 31 * result + (language != null ? language.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Same order as read by the Parcel constructor.
    dest.writeString(language);
    dest.writeString(description);
    dest.writeString(text);
  }
  
  public CommentFrame(String description, String text) {
   super("COMM");
   // Frames built from strings always get the fixed language "und" instead of a caller value.
   this.language = "und";
   this.description = description;
   this.text = text;
  }
}
