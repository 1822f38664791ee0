/*
 * Pairs a captured entity with the TileEntityMeatMachine holding it. BlockMeatMachine compares
 * both fields by reference to spot repeat captures and to release captures when their machine is
 * removed.
 */
package unnamed;

public class CapturedEntity
{

    public CapturedEntity(aar entity, TileEntityMeatMachine meatMachine)
    {
        setEntity(entity);
        setMeatMachine(meatMachine);
    }

    public aar getEntity()
    {
        return entity;
    }

    public void setEntity(aar newEntity)
    {
        entity = newEntity;
    }

    public TileEntityMeatMachine getMeatMachine()
    {
        return meatMachine;
    }

    public void setMeatMachine(TileEntityMeatMachine newMeatMachine)
    {
        meatMachine = newMeatMachine;
    }

    private aar entity;
    private TileEntityMeatMachine meatMachine;
}
