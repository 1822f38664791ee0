// Stand-in for the game's tile entity (kf).
package unnamed;

public class kf {
    public vq i;
    public int j, k, l;

    public void a(abx tag) {
    }

    public void b(abx tag) {
    }

    public void k_() {
    }

    public void h() {
    }

    public void b() {
    }

    public void C_() {
    }
}
