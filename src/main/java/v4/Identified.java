package v4;

/** Something with an id that is told when it starts (QueueThreadFactory: its queue's index). */
public interface Identified {
    int getId();

    void onStart();
}
