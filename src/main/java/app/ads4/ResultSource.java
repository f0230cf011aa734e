package app.ads4;

public interface ResultSource {
  Source fetch();
}
