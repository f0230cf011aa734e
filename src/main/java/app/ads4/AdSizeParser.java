/*
 * Parses a JSON array of size objects into a list with one AdSizeParser per object, reading width,
 * height and is_fluid_height and skipping every other key. A missing key keeps its default of 0, 0
 * or false, so [{"width":320}] yields one entry with width 320, height 0 and not fluid.
 */
package app.ads4;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;

public final class AdSizeParser {
   /**
    * Holds the parsed width; the constructor stores the parsed height in isFluidHeight and the
    * is_fluid_height flag in fluid.
    */
   public final int over;
   public final int isFluidHeight;
   public final boolean fluid;

   /**
    * Input that is not an array of objects, or a non-numeric width or height, makes the reader
    * throw out of this method, and no partial list is returned.
    */
   public static ArrayList parseAdSizes(JsonReader reader) throws IllegalStateException, IOException, NumberFormatException {
      ArrayList list = new ArrayList();
      reader.beginArray();

      while (reader.hasNext()) {
         reader.beginObject();
         int width = 0;
         int height = 0;
         boolean fluidHeight = false;

         while (reader.hasNext()) {
            String name = reader.nextName();
            if ("width".equals(name)) {
               width = reader.nextInt();
            } else if ("height".equals(name)) {
               height = reader.nextInt();
            } else if ("is_fluid_height".equals(name)) {
               fluidHeight = reader.nextBoolean();
            } else {
               reader.skipValue();
            }
         }

         reader.endObject();
         list.add(new AdSizeParser(width, height, fluidHeight));
      }

      reader.endArray();
      return list;
   }

   public AdSizeParser(int over, int isFluidHeight, boolean fluid) {
      this.over = over;
      this.isFluidHeight = isFluidHeight;
      this.fluid = fluid;
   }
}
