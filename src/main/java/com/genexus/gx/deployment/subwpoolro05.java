/*
 * Holds one grid row of three int values, VConnid, VConcount and VUsercount, which are columns 0,
 * 1 and 2 in every column-indexed switch. The grid logic passes values in and out through
 * setColumn and setField, checks them with isFieldChanged, and sorts rows with compareTo. clear()
 * and isEmpty both use zero in all three fields as the empty state.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final class subwpoolro05 extends GXSubfileElement
{
	private int VConnid ;
	private int VConcount ;
	private int VUsercount ;

   public int getVConnid( )
   {
      return VConnid ;
   }

   public void setVConnid( int value )
   {
      this.VConnid = value ;
   }

   public int getVConcount( )
   {
      return VConcount ;
   }

   public void setVConcount( int value )
   {
      this.VConcount = value ;
   }

   public int getVUsercount( )
   {
      return VUsercount ;
   }

   public void setVUsercount( int value )
   {
      this.VUsercount = value ;
   }

   /**
    * After this runs, isEmpty() returns true because all three counters are 0.
    */
   public void clear( )
   {
      VConnid = 0 ;
      VConcount = 0 ;
      VUsercount = 0 ;
      return  ;
   }

   /**
    * Three-way order on the chosen int column. elem is cast to subwpoolro05, so another row class
    * raises ClassCastException, and an index above 2 or below 0 returns 0.
    */
   public int compareTo( GXSubfileElement elem , int column )
   {
      switch( column)
      {
         case 0 :
            // Comparison by branches rather than subtraction: VConnid 7 against 4 gives 1, 4
            // against 7 gives -1, and equal ids give 0.
            if (VConnid > ((subwpoolro05)elem).getVConnid())
            {
               return 1 ;
            }
            else if (VConnid < ((subwpoolro05)elem).getVConnid())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 1 :
            if (VConcount > ((subwpoolro05)elem).getVConcount())
            {
               return 1 ;
            }
            else if (VConcount < ((subwpoolro05)elem).getVConcount())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 2 :
            if (VUsercount > ((subwpoolro05)elem).getVUsercount())
            {
               return 1 ;
            }
            else if (VUsercount < ((subwpoolro05)elem).getVUsercount())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
      }
      return 0 ;
   }

   public boolean isEmpty( )
   {
      // A row with any non-zero counter is not empty; for example, VConcount 1 alone makes this
      // false.
      return VConnid==0 && VConcount==0 && VUsercount==0 ;
   }

   public void setColumn( GXComponent comp , int column )
   {
      switch( column)
      {
         case 0 :
            comp.setValue( VConnid);
            break ;
         case 1 :
            comp.setValue( VConcount);
            break ;
         case 2 :
            comp.setValue( VUsercount);
            break ;
      }
   }

   public String getColumn( int column )
   {
      return "" ;
   }

   /**
    * comp is cast to GUIObjectInt for every handled column. ret is true when its value equals the
    * stored int, and stays false for an unknown index.
    */
   public boolean isFieldChanged( GXComponent comp , int column )
   {
      boolean ret =  false ;
      switch( column)
      {
         case 0 :
            ret = ((GUIObjectInt)comp).getValue()==VConnid ;
            break ;
         case 1 :
            ret = ((GUIObjectInt)comp).getValue()==VConcount ;
            break ;
         case 2 :
            ret = ((GUIObjectInt)comp).getValue()==VUsercount ;
            break ;
      }
      return ret ;
   }

   /**
    * Reads comp with getIntValue into the column's field and leaves all fields unchanged for an
    * unknown index.
    */
   public void setField( int column , GXComponent comp )
   {
      switch( column)
      {
         case 0 :
            VConnid = comp.getIntValue() ;
            break ;
         case 1 :
            VConcount = comp.getIntValue() ;
            break ;
         case 2 :
            VUsercount = comp.getIntValue() ;
            break ;
      }
   }

   /**
    * Copies a single column's int from another subwpoolro05 row into this one, casting subf first.
    */
   public void setField( int column , GXSubfileElement subf )
   {
      switch( column)
      {
         case 0 :
            VConnid = ((subwpoolro05)subf).VConnid ;
            return  ;
         case 1 :
            VConcount = ((subwpoolro05)subf).VConcount ;
            return  ;
         case 2 :
            VUsercount = ((subwpoolro05)subf).VUsercount ;
            return  ;
      }
   }

}
