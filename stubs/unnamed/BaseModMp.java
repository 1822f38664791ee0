// Stand-in for ModLoaderMP's BaseModMp.
package unnamed;

public abstract class BaseModMp extends BaseMod {
    public void HandlePacket(Packet230ModLoader packet) {
    }
}
