/*
 * Holds a fixed set of slots, reports 64 from d() as the per-slot cap, saves and loads the slots
 * under the "Items" key, and passes a fill level to i.f. Each change to a slot calls C_(), and
 * D_() recomputes the fill level from how many slots hold something. a_ accepts a player only
 * while i.b at j, k, l still returns this tile and the player's f value for that point is at most
 * 64.
 */
package unnamed;

public class TileEntityMeatMachine extends kf implements ic {
    private yq[] chestContents = new yq[36];

    public int a() {
        return 27;
    }

    public yq f_(int slot) {
        return chestContents[slot];
    }

    /**
     * If the slot's a value is at most amount, the whole object is returned and the slot emptied.
     * Otherwise a(amount) splits off a part, and a slot left with zero is cleared. An empty slot
     * returns null.
     */
    public yq a(int slot, int amount) {
        if (chestContents[slot] != null) {
            if (chestContents[slot].a <= amount) {
                yq stack = chestContents[slot];
                chestContents[slot] = null;
                C_();
                return stack;
            } else {
                yq split = chestContents[slot].a(amount);
                if (chestContents[slot].a == 0) {
                    chestContents[slot] = null;
                }

                C_();
                return split;
            }
        } else {
            return null;
        }
    }

    public void a(int slot, yq stack) {
        chestContents[slot] = stack;
        // A stack over the d() cap of 64 is cut down to it when placed.
        if (stack != null && stack.a > this.d()) {
            stack.a = this.d();
        }
        C_();
    }

    public String c() {
        return "The Meat Machine";
    }

    public void a(abx compoundtag) {
        super.a(compoundtag);
        mu nbttaglist = compoundtag.m("Items");
        // Reading replaces the array with one of a() = 27 entries. "& 0xff" maps the stored byte
        // into 0–255, and entries outside the array are skipped.
        chestContents = new yq[this.a()];

        for (int i = 0; i < nbttaglist.d(); i++) {
            abx nbttagcompound1 = (abx) nbttaglist.a(i);
            int slot = nbttagcompound1.d("Slot") & 0xff;
            if (slot >= 0 && slot < chestContents.length) {
                chestContents[slot] = yq.a(nbttagcompound1);
            }
        }
    }

    public void b(abx compoundtag) {
        super.b(compoundtag);
        mu nbttaglist = new mu();
        for (int i = 0; i < chestContents.length; i++) {
            if (chestContents[i] != null) {
                abx nbttagcompound1 = new abx();
                // The index is stored as a byte, mirroring the read above.
                nbttagcompound1.a("Slot", (byte) i);
                chestContents[i].b(nbttagcompound1);
                nbttaglist.a(nbttagcompound1);
            }
        }
        compoundtag.a("Items", nbttaglist);
    }

    public int d() {
        return 64;
    }

    public void k_() {
        super.k_();
    }

    public void e() {
    }

    public void D_() {
        this.checkContainerSpace();
    }

    public void h() {
        b();
        super.h();
    }

    public boolean a_(xb entityplayer) {
        if (i.b(j, k, l) != this) {
            return false;
        } else {
            // The 0.5 offsets measure from the middle of j, k, l rather than its corner.
            return entityplayer.f(j + 0.5D, k + 0.5D, l + 0.5D) <= 64D;
        }
    }

    public void checkContainerSpace() {
        int slotsused = 0;
        for (int slot = 0; slot < this.a(); slot++) {
            yq item = this.f_(slot);
            if (item != null) {
                slotsused++;
            }
        }
        // The value given to i.f depends on how many of the 27 slots are used: 27 gives 2; 13 to
        // 26 gives 1, because 27/2 is 13 in integer division; 12 or fewer gives 0.
        if (slotsused == this.a()) {
            i.f(j, k, this.l, 2);
        } else if (slotsused >= this.a() / 2) {
            i.f(j, k, this.l, 1);
        } else {
            i.f(j, k, this.l, 0);
        }
    }
}
