/*
 * A squid subtype that drops 1 to 3 single ww.aW items with damage 0, then 1 to 2 single raw
 * squid.
 */
package unnamed;

public class EntityMMSquid extends aiz
{

    public EntityMMSquid(vq world)
    {
        super(world);
    }

    protected void a(boolean recentlyHit, int lootingLevel)
    {
        int i = U.nextInt(3) + 1;
        for(int j = 0; j < i; j++)
        {
            a(new yq(ww.aW, 1, 0), 0.0F);
        }

        i = U.nextInt(2) + 1;
        for(int j = 0; j < i; j++)
            a(new yq(mod_MoreMeat.itemRawSquid, 1, 0), 0.0F);

    }
}
