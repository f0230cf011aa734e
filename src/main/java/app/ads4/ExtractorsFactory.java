package app.ads4;

import extractor.Extractor;

/** Makes a new set of extractors for a media stream (SignalUtil's AdapterFactory; app.ads4.AdapterFactory is another class). */
public interface ExtractorsFactory {
    Extractor[] createAdapters();
}
