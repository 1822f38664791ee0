package unnamed;

public class CapturedEntity
{

    public CapturedEntity(aar e, TileEntityMeatMachine mm)
    {
        setEntity(e);
        setMeatMachine(mm);
    }

    public aar getEntity()
    {
        return entity;
    }

    public void setEntity(aar newentity)
    {
        entity = newentity;
    }

    public TileEntityMeatMachine getMeatMachine()
    {
        return meatMachine;
    }

    public void setMeatMachine(TileEntityMeatMachine newmeatMachine)
    {
        meatMachine = newmeatMachine;
    }

    private aar entity;
    private TileEntityMeatMachine meatMachine;
}
