/*
 * Holds one grid row of five values: an int handle, protocol and IP strings, a connection Date and
 * an int idle count. Column indexes 0 to 4 follow that field order in every column switch.
 * setColumn, setField, isFieldChanged and compareTo work on the fields directly rather than
 * through the getters. GXutil.nullDate() is the date's cleared value, and isEmpty tests for it.
 */
package com.genexus.gx.deployment;

import com.genexus.GXutil;
import com.genexus.ui.GUIObjectDate;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectString;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

import java.util.Date;

public final class subumonitor07 extends GXSubfileElement
{
	private int VHandle ;
	private String VProtocol ;
	private String VIp ;
	/**
	 * Column 3. It starts as null, so isEmpty, which calls VConntime.equals, needs clear() or a
	 * date to be set first.
	 */
	private Date VConntime ;
	private int VIdle ;

   public int getVHandle( )
   {
      return VHandle ;
   }

   public void setVHandle( int value )
   {
      this.VHandle = value ;
   }

   public String getVProtocol( )
   {
      return VProtocol ;
   }

   public void setVProtocol( String value )
   {
      this.VProtocol = value ;
   }

   public String getVIp( )
   {
      return VIp ;
   }

   public void setVIp( String value )
   {
      this.VIp = value ;
   }

   public Date getVConntime( )
   {
      return VConntime ;
   }

   public void setVConntime( Date value )
   {
      this.VConntime = value ;
   }

   public int getVIdle( )
   {
      return VIdle ;
   }

   public void setVIdle( int value )
   {
      this.VIdle = value ;
   }

   /**
    * Leaves the row in the state isEmpty recognises; the date becomes GXutil.nullDate() rather
    * than null.
    */
   public void clear( )
   {
      VHandle = 0 ;
      VProtocol = "" ;
      VIp = "" ;
      VConntime = GXutil.nullDate() ;
      VIdle = 0 ;
      return  ;
   }

   /**
    * Orders this row against elem on one column as negative, zero or positive. elem is cast to
    * subumonitor07, and an index outside 0 to 4 returns 0.
    */
   public int compareTo( GXSubfileElement elem , int column )
   {
      switch( column)
      {
         case 0 :
            // Explicit branches rather than subtraction: handle 5 against 3 returns 1, and 3
            // against 5 returns -1.
            if (VHandle > ((subumonitor07)elem).getVHandle())
            {
               return 1 ;
            }
            else if (VHandle < ((subumonitor07)elem).getVHandle())
            {
               return -1 ;
            }
            else
            {
               return 0 ;
            }
         case 1 :
            // Protocol and IP are upper-cased on both sides before GXutil.strcmp, so case
            // differences do not affect the order.
            return (GXutil.strcmp( GXutil.upper(VProtocol) ,  GXutil.upper(((subumonitor07)elem).getVProtocol())));
         case 2 :
            return (GXutil.strcmp( GXutil.upper(VIp) ,  GXutil.upper(((subumonitor07)elem).getVIp())));
         case 3 :
            // Dates are ordered by GXutil.datecmp.
            return (GXutil.datecmp( VConntime , ((subumonitor07)elem).getVConntime())) ;
         case 4 :
            if (VIdle > ((subumonitor07)elem).getVIdle())
            {
               return 1 ;
            }
            else if (VIdle < ((subumonitor07)elem).getVIdle())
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
      // True only when every field matches what clear() writes, including a date equal to
      // GXutil.nullDate().
      return VHandle==0 && GXutil.strcmp( VProtocol,  (""))==0 && GXutil.strcmp( VIp,  (""))==0 && VConntime.equals(GXutil.nullDate()) && VIdle==0 ;
   }

   public void setColumn( GXComponent comp , int column )
   {
      switch( column)
      {
         case 0 :
            comp.setValue( VHandle);
            break ;
         case 1 :
            comp.setValue( VProtocol);
            break ;
         case 2 :
            comp.setValue( VIp);
            break ;
         case 3 :
            comp.setValue( VConntime);
            break ;
         case 4 :
            comp.setValue( VIdle);
            break ;
      }
   }

   public String getColumn( int column )
   {
      return "" ;
   }

   /**
    * Each column casts comp to the type it expects: GUIObjectInt for handle and idle,
    * GUIObjectString for protocol and IP, and GUIObjectDate for the date. Another component kind
    * raises ClassCastException. ret is true when the values are equal.
    */
   public boolean isFieldChanged( GXComponent comp , int column )
   {
      boolean ret =  false ;
      switch( column)
      {
         case 0 :
            ret = ((GUIObjectInt)comp).getValue()==VHandle ;
            break ;
         case 1 :
            ret = GXutil.strcmp((String)((GUIObjectString)comp).getValue(), (String)VProtocol)==0 ;
            break ;
         case 2 :
            ret = GXutil.strcmp((String)((GUIObjectString)comp).getValue(), (String)VIp)==0 ;
            break ;
         case 3 :
            ret = ((GUIObjectDate)comp).getValue().equals(VConntime) ;
            break ;
         case 4 :
            ret = ((GUIObjectInt)comp).getValue()==VIdle ;
            break ;
      }
      return ret ;
   }

   /**
    * Pulls the value from comp with the getter matching the column's type, and ignores an unknown
    * index.
    */
   public void setField( int column , GXComponent comp )
   {
      switch( column)
      {
         case 0 :
            VHandle = comp.getIntValue() ;
            break ;
         case 1 :
            VProtocol = comp.getStringValue() ;
            break ;
         case 2 :
            VIp = comp.getStringValue() ;
            break ;
         case 3 :
            VConntime = comp.getDateValue() ;
            break ;
         case 4 :
            VIdle = comp.getIntValue() ;
            break ;
      }
   }

   /**
    * Copies one field from another subumonitor07 row. For column 3 both rows then hold the same
    * Date instance, so changing that Date through one row is visible in the other.
    */
   public void setField( int column , GXSubfileElement subf )
   {
      switch( column)
      {
         case 0 :
            VHandle = ((subumonitor07)subf).VHandle ;
            return  ;
         case 1 :
            VProtocol = ((subumonitor07)subf).VProtocol ;
            return  ;
         case 2 :
            VIp = ((subumonitor07)subf).VIp ;
            return  ;
         case 3 :
            VConntime = ((subumonitor07)subf).VConntime ;
            return  ;
         case 4 :
            VIdle = ((subumonitor07)subf).VIdle ;
            return  ;
      }
   }

}
