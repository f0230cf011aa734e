package app.ads4;

/** A content source that reads over HTTP (HttpRangeDataSource). */
public interface NetworkDataSource extends ContentSource {
}
