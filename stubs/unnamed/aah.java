// Stand-in for the game's creature types (aah): a monsters, b creatures, c water creatures.
package unnamed;

public enum aah {
    a, b, c
}
