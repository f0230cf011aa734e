package app.ads4;

public interface Callback3 {
  void onComplete();
}
