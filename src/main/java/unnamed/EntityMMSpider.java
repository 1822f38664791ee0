/*
 * A bv subtype whose drop routine gives 0 to 2 ww.K items (nextInt(3)) and 1 to 2 spider legs.
 * Each leg is cooked when V() is true at that moment, and raw otherwise.
 */
package unnamed;

public class EntityMMSpider extends bv
{

    public EntityMMSpider(vq world)
    {
        super(world);
    }

    protected void a(boolean recentlyHit, int lootingLevel)
    {
        int i = U.nextInt(3);
        for(int j = 0; j < i; j++)
        {
            b(ww.K.bO, 1);
        }

        i = U.nextInt(2) + 1;
        for(int k = 0; k < i; k++)
        {
            if(V())
            {
                b(mod_MoreMeat.itemCookedSpiderLeg.bO, 1);
            } else
            {
                b(mod_MoreMeat.itemRawSpiderLeg.bO, 1);
            }
        }

    }
}
