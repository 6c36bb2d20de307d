/*
 * Holds one row of a grid with six values: two strings (VMainClass, VMainClassARIName) and four
 * byte flags. Each value can be read and written through a getter and setter, or addressed by a
 * column index from 0 to 5 in field declaration order. setColumn pushes a chosen field into a
 * GXComponent, setField pulls it back from a component or from another row, isFieldChanged tests a
 * component against the stored value, and compareTo orders two rows by one column. Any index
 * outside 0 to 5 makes these methods do nothing or return a neutral result.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final class subueardepl48 extends GXSubfileElement
{
	/**
	 * Column 0. It is null until clear() or the setter runs; clear() gives it the empty string
	 * that isEmpty checks for.
	 */
	private String VMainClass ;
	/**
	 * Columns 1 to 4 are these four byte fields in declaration order. clear() sets each of them to
	 * 0, the value isEmpty expects.
	 */
	private byte VIncludeMessageBean ;
	private byte VIncludeSessionBean ;
	private byte VNochangeMB ;
	private byte VNoChangeSB ;
	/**
	 * Column 5, the highest index any switch below handles.
	 */
	private String VMainClassARIName ;

   public String getVMainClass( )
   {
      return VMainClass ;
   }

   public void setVMainClass( String value )
   {
      this.VMainClass = value ;
   }

   public byte getVIncludeMessageBean( )
   {
      return VIncludeMessageBean ;
   }

   public void setVIncludeMessageBean( byte value )
   {
      this.VIncludeMessageBean = value ;
   }

   public byte getVIncludeSessionBean( )
   {
      return VIncludeSessionBean ;
   }

   public void setVIncludeSessionBean( byte value )
   {
      this.VIncludeSessionBean = value ;
   }

   public byte getVNochangeMB( )
   {
      return VNochangeMB ;
   }

   public void setVNochangeMB( byte value )
   {
      this.VNochangeMB = value ;
   }

   public byte getVNoChangeSB( )
   {
      return VNoChangeSB ;
   }

   public void setVNoChangeSB( byte value )
   {
      this.VNoChangeSB = value ;
   }

   public String getVMainClassARIName( )
   {
      return VMainClassARIName ;
   }

   public void setVMainClassARIName( String value )
   {
      this.VMainClassARIName = value ;
   }

   /**
    * Writes exactly the values isEmpty compares against, so isEmpty() is true right after clear().
    * A new column has to be added to both methods to keep that pairing.
    */
   public void clear( )
   {
      VMainClass = "" ;
      VIncludeMessageBean = (byte)(0) ;
      VIncludeSessionBean = (byte)(0) ;
      VNochangeMB = (byte)(0) ;
      VNoChangeSB = (byte)(0) ;
      VMainClassARIName = "" ;
      return  ;
   }

   /**
    * Three-way order of this row against elem on one column, returning negative, zero or positive.
    * elem is cast to subueardepl48, so a row of another class raises ClassCastException.
    */
   public int compareTo( GXSubfileElement elem , int column )
   {
      switch( column)
      {
         case 0 :
            // Both names go through GXutil.upper before GXutil.strcmp, so names differing only in
            // letter case, such as "Main" and "MAIN", compare as equal.
            return (GXutil.strcmp( GXutil.upper(getVMainClass()) ,  GXutil.upper(((subueardepl48)elem).getVMainClass())));
         case 1 :
            // Flags are compared with explicit branches. For example, 1 against 0 returns 1, 0
            // against 1 returns -1, and equal flags return 0.
            if (getVIncludeMessageBean() > ((subueardepl48)elem).getVIncludeMessageBean())
            {
               return 1 ;
            }
            else if (getVIncludeMessageBean() < ((subueardepl48)elem).getVIncludeMessageBean())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 2 :
            if (getVIncludeSessionBean() > ((subueardepl48)elem).getVIncludeSessionBean())
            {
               return 1 ;
            }
            else if (getVIncludeSessionBean() < ((subueardepl48)elem).getVIncludeSessionBean())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 3 :
            if (getVNochangeMB() > ((subueardepl48)elem).getVNochangeMB())
            {
               return 1 ;
            }
            else if (getVNochangeMB() < ((subueardepl48)elem).getVNochangeMB())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 4 :
            if (getVNoChangeSB() > ((subueardepl48)elem).getVNoChangeSB())
            {
               return 1 ;
            }
            else if (getVNoChangeSB() < ((subueardepl48)elem).getVNoChangeSB())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 5 :
            return (GXutil.strcmp( GXutil.upper(getVMainClassARIName()) ,  GXutil.upper(((subueardepl48)elem).getVMainClassARIName())));
      }
      // Reached only for a column index that no case handles, so such a column ranks every pair of
      // rows as equal.
      return 0 ;
   }

   public boolean isEmpty( )
   {
      // True only when all six fields hold what clear() writes; a single non-empty string or
      // non-zero flag makes the row non-empty.
      return GXutil.strcmp( getVMainClass(),  (""))==0 && getVIncludeMessageBean()==0 && getVIncludeSessionBean()==0 && getVNochangeMB()==0 && getVNoChangeSB()==0 && GXutil.strcmp( getVMainClassARIName(),  (""))==0 ;
   }

   /**
    * Writes the chosen field into comp and leaves comp untouched for an unknown index.
    * setField(int, GXComponent) reads the value back under the same index, so the two switches
    * must map indexes identically.
    */
   public void setColumn( GXComponent comp , int column )
   {
      switch( column)
      {
         case 0 :
            comp.setValue( getVMainClass());
            break ;
         case 1 :
            comp.setValue( getVIncludeMessageBean());
            break ;
         case 2 :
            comp.setValue( getVIncludeSessionBean());
            break ;
         case 3 :
            comp.setValue( getVNochangeMB());
            break ;
         case 4 :
            comp.setValue( getVNoChangeSB());
            break ;
         case 5 :
            comp.setValue( getVMainClassARIName());
            break ;
      }
   }

   /**
    * Returns the empty string whatever the column; field values reach the screen through setColumn
    * instead.
    */
   public String getColumn( int column )
   {
      return "" ;
   }

   /**
    * Casts comp to GUIObjectString for columns 0 and 5 and to GUIObjectByte for columns 1 to 4, so
    * any other component kind raises ClassCastException. ret is true when the component's value
    * equals the stored field, and stays false for an unknown column.
    */
   public boolean isFieldChanged( GXComponent comp , int column )
   {
      boolean ret =  false ;
      switch( column)
      {
         case 0 :
            ret = GXutil.strcmp((String)((GUIObjectString)comp).getValue(), (String)getVMainClass())==0 ;
            break ;
         case 1 :
            ret = ((GUIObjectByte)comp).getValue()==getVIncludeMessageBean() ;
            break ;
         case 2 :
            ret = ((GUIObjectByte)comp).getValue()==getVIncludeSessionBean() ;
            break ;
         case 3 :
            ret = ((GUIObjectByte)comp).getValue()==getVNochangeMB() ;
            break ;
         case 4 :
            ret = ((GUIObjectByte)comp).getValue()==getVNoChangeSB() ;
            break ;
         case 5 :
            ret = GXutil.strcmp((String)((GUIObjectString)comp).getValue(), (String)getVMainClassARIName())==0 ;
            break ;
      }
      return ret ;
   }

   /**
    * Stores comp's current value through the field's setter. It uses getStringValue for the two
    * text columns and getByteValue for the four flags.
    */
   public void setField( int column , GXComponent comp )
   {
      switch( column)
      {
         case 0 :
            setVMainClass(comp.getStringValue()) ;
            break ;
         case 1 :
            setVIncludeMessageBean(comp.getByteValue()) ;
            break ;
         case 2 :
            setVIncludeSessionBean(comp.getByteValue()) ;
            break ;
         case 3 :
            setVNochangeMB(comp.getByteValue()) ;
            break ;
         case 4 :
            setVNoChangeSB(comp.getByteValue()) ;
            break ;
         case 5 :
            setVMainClassARIName(comp.getStringValue()) ;
            break ;
      }
   }

   /**
    * Copies one column from another row of this class, casting subf first. The string columns end
    * up referring to the same String object as the source row.
    */
   public void setField( int column , GXSubfileElement subf )
   {
      switch( column)
      {
         case 0 :
            setVMainClass(((subueardepl48)subf).getVMainClass()) ;
            return  ;
         case 1 :
            setVIncludeMessageBean(((subueardepl48)subf).getVIncludeMessageBean()) ;
            return  ;
         case 2 :
            setVIncludeSessionBean(((subueardepl48)subf).getVIncludeSessionBean()) ;
            return  ;
         case 3 :
            setVNochangeMB(((subueardepl48)subf).getVNochangeMB()) ;
            return  ;
         case 4 :
            setVNoChangeSB(((subueardepl48)subf).getVNoChangeSB()) ;
            return  ;
         case 5 :
            setVMainClassARIName(((subueardepl48)subf).getVMainClassARIName()) ;
            return  ;
      }
   }

}
