package app.ads4;

public interface ResultSource {
  FetchedResult fetch();
}
