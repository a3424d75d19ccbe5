/* Stand-in for the game's native library libfungame.so (the Unity build's code is not here): empty, so that System.loadLibrary("fungame") finds it. */
