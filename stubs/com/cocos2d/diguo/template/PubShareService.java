// Stand-in for the game framework's service that hands the activity to the game's scripts.
package com.cocos2d.diguo.template;

public class PubShareService {
    private static final PubShareService INSTANCE = new PubShareService();

    /** Kept for the game's scripts, which call the activity through it. */
    public GameBaseHandlerInterface gameHandler;

    public static PubShareService getInstance() {
        return INSTANCE;
    }

    public void setGameHandler(GameBaseHandlerInterface handler) {
        gameHandler = handler;
    }
}
