// Stand-in for the game's item use actions (yt): a none, b eat.
package unnamed;

public enum yt {
    a, b
}
