package app.ads4;

/** The request component AdBuilder builds: it hands out the request pipeline SessionStarter runs. */
public interface RequestHandlerComponent {
    AdRequestHandler4 getHandler();
}
