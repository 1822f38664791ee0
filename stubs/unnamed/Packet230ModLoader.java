// Stand-in for ModLoaderMP's Packet230ModLoader.
package unnamed;

public class Packet230ModLoader {
    public int packetType;
    public int[] dataInt;
}
