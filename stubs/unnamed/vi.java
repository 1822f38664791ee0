// Stand-in for the game's bounding box (vi).
package unnamed;

public class vi {
    public double a, b, c, d, e, f;

    public static vi b(double x1, double y1, double z1, double x2, double y2, double z2) {
        vi box = new vi();
        box.a = x1;
        box.b = y1;
        box.c = z1;
        box.d = x2;
        box.e = y2;
        box.f = z2;
        return box;
    }

    public vi b(double dx, double dy, double dz) {
        return b(a - dx, b - dy, c - dz, d + dx, e + dy, f + dz);
    }
}
