// Stand-in for the game-show SDK's promoted app item.
package com.degoo.diguogameshow;

public class FGAppItem {
    public String adjust_tracker;
    public String adjust_creative;
}
