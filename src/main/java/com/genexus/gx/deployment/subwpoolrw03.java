/*
 * A single subfile row holding five numeric values, each addressed by a column index from 0 to 4
 * in declaration order. The grid uses the index to sort rows with compareTo, to push a value into
 * a cell with setColumn, and to pull one back with setField, either from a cell or from another
 * row. clear and isEmpty share one convention: a row whose five values are all zero counts as
 * blank.
 */
package com.genexus.gx.deployment;

import com.genexus.ui.GUIObjectByte;
import com.genexus.ui.GUIObjectInt;
import com.genexus.ui.GUIObjectLong;
import com.genexus.ui.GXComponent;
import com.genexus.ui.GXSubfileElement;

public final  class subwpoolrw03 extends GXSubfileElement
{
        /**
         * Column index 0; the other fields take indexes 1 to 4 in the order they are declared, and
         * every switch below relies on that mapping.
         */
        private int VConnid;
        public int getVConnid ()
        {
                return VConnid ;
        }

        public void setVConnid (int value)
        {
                VConnid = value ;
        }

        private long VUserid;
        public long getVUserid ()
        {
                return VUserid ;
        }

        public void setVUserid (long value)
        {
                VUserid = value ;
        }

        /**
         * Columns 2 and 3 hold bytes, so setField reads them with getByteValue, isFieldChanged
         * casts their cell to GUIObjectByte, and setColumn calls the byte overload of setValue.
         */
        private byte VIdle;
        public byte getVIdle ()
        {
                return VIdle ;
        }

        public void setVIdle (byte value)
        {
                VIdle = value ;
        }

        private byte VLocked;
        public byte getVLocked ()
        {
                return VLocked ;
        }

        public void setVLocked (byte value)
        {
                VLocked = value ;
        }

        private int VAtime;
        public int getVAtime ()
        {
                return VAtime ;
        }

        public void setVAtime (int value)
        {
                VAtime = value ;
        }

        /**
         * Zeroes every field, which puts the row in exactly the state isEmpty reports as blank.
         */
        public void clear ()
        {
                VConnid = 0;
                VUserid = 0;
                VIdle = 0;
                VLocked = 0;
                VAtime = 0;
        }

        /**
         * Orders this row against another by one column and returns 1, -1 or 0. The element must
         * be a subwpoolrw03, or the cast throws ClassCastException.
         */
        public int compareTo( GXSubfileElement element, int column )
        {
                switch( column )
                {
                        case 0 :
                                // Explicit greater-than and less-than tests avoid subtracting
                                // values, which for int or long could overflow and flip the sign.
                                // For example, VConnid 5 against 9 returns -1.
                                if (VConnid > ((subwpoolrw03)element).getVConnid() )
                                        return 1 ;
                                else if (VConnid < ((subwpoolrw03)element).getVConnid() )
                                        return -1 ;
                                else
                                        return 0 ;
                        case 1 :
                                if (VUserid > ((subwpoolrw03)element).getVUserid() )
                                        return 1 ;
                                else if (VUserid < ((subwpoolrw03)element).getVUserid() )
                                        return -1 ;
                                else
                                        return 0 ;
                        case 2 :
                                if (VIdle > ((subwpoolrw03)element).getVIdle() )
                                        return 1 ;
                                else if (VIdle < ((subwpoolrw03)element).getVIdle() )
                                        return -1 ;
                                else
                                        return 0 ;
                        case 3 :
                                if (VLocked > ((subwpoolrw03)element).getVLocked() )
                                        return 1 ;
                                else if (VLocked < ((subwpoolrw03)element).getVLocked() )
                                        return -1 ;
                                else
                                        return 0 ;
                        case 4 :
                                if (VAtime > ((subwpoolrw03)element).getVAtime() )
                                        return 1 ;
                                else if (VAtime < ((subwpoolrw03)element).getVAtime() )
                                        return -1 ;
                                else
                                        return 0 ;
                        // An unknown column makes every pair compare equal, so sorting on it
                        // leaves the order to the sort routine.
                        default :
                                return 0 ;
                }
        }

        /**
         * Any single nonzero value makes the row non-empty. For example, VLocked = 1 with all
         * others 0 returns false.
         */
        public boolean isEmpty()
        {
                 return ( ( VConnid == 0 ) && ( VUserid == 0 ) && ( VIdle == 0 ) && ( VLocked == 0 ) && ( VAtime == 0 ) );
        }

        /**
         * The static type of each field picks the setValue overload: int, long or byte. An index
         * outside 0 to 4 leaves the cell untouched.
         */
        public void setColumn(GXComponent cell, int field)
        {
                switch( field )
                {
                        case 0 :
                                cell.setValue( VConnid );
                                break;
                        case 1 :
                                cell.setValue( VUserid );
                                break;
                        case 2 :
                                cell.setValue( VIdle );
                                break;
                        case 3 :
                                cell.setValue( VLocked );
                                break;
                        case 4 :
                                cell.setValue( VAtime );
                                break;
                }
        }

        public String getColumn( int field )
        {
                return "";
        }

        /**
         * The cell must be the GUI object type that matches the column (int for 0 and 4, long for
         * 1, byte for 2 and 3), or the cast throws ClassCastException.
         */
        public boolean isFieldChanged(GXComponent cell, int field)
        {
                switch( field )
                {
                        case 0 :
                                return ( ((GUIObjectInt)cell).getValue() == VConnid );
                        case 1 :
                                return ( ((GUIObjectLong)cell).getValue() == VUserid );
                        case 2 :
                                return ( ((GUIObjectByte)cell).getValue() == VIdle );
                        case 3 :
                                return ( ((GUIObjectByte)cell).getValue() == VLocked );
                        case 4 :
                                return ( ((GUIObjectInt)cell).getValue() == VAtime );
                }
                // Reached only for an index outside 0 to 4.
                return false ;
        }

        /**
         * Each column is read through the getter that matches its Java type. An unknown index
         * changes nothing.
         */
        public void setField(int field, GXComponent value )
        {
                switch( field )
                {
                        case 0 :
                                VConnid = value.getIntValue() ;
                                break;
                        case 1 :
                                VUserid = value.getLongValue() ;
                                break;
                        case 2 :
                                VIdle = value.getByteValue() ;
                                break;
                        case 3 :
                                VLocked = value.getByteValue() ;
                                break;
                        case 4 :
                                VAtime = value.getIntValue() ;
                                break;
                }
        }

        /**
         * Copies one column straight from another row's private field, which is legal because both
         * are the same class. The source must be a subwpoolrw03, or the cast throws
         * ClassCastException.
         */
        public void setField(int field, GXSubfileElement value )
        {
                switch( field )
                {
                        case 0 :
                                VConnid = ((subwpoolrw03)value).VConnid ;
                                break;
                        case 1 :
                                VUserid = ((subwpoolrw03)value).VUserid ;
                                break;
                        case 2 :
                                VIdle = ((subwpoolrw03)value).VIdle ;
                                break;
                        case 3 :
                                VLocked = ((subwpoolrw03)value).VLocked ;
                                break;
                        case 4 :
                                VAtime = ((subwpoolrw03)value).VAtime ;
                                break;
                }
        }
}
