// Stand-in for the game's inventory (ic).
package unnamed;

public interface ic {
    int a();

    yq f_(int slot);

    yq a(int slot, int amount);

    void a(int slot, yq stack);

    String c();

    int d();

    boolean a_(xb player);

    void e();

    void D_();
}
