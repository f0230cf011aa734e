package app.ads4;

/** The signal-generation component that hands out a request builder (ComponentHolder implements it). */
public interface BuilderComponent {
   ResultBuilder create();
}
