/*
 * A CORBA servant that keeps three strings, one integer slot, one char slot and one boolean, and
 * hands them back as return values or through holder out-parameters, printing some calls to
 * standard output. Every integer accessor, signed and unsigned, shares the one long field, and the
 * octet accessors share the char field, so a value set at one width reads back cast to another.
 * main picks a host, starts the ORB and BOA, activates the servant, registers it under an HTTP URL
 * through netscape.WAI.Naming, then blocks in impl_is_ready serving requests.
 */
import idl._sk_HelloCorba;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.omg.CORBA.BOA;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.ByteHolder;
import org.omg.CORBA.CharHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ShortHolder;

public class HelloCorbaDaemon extends _sk_HelloCorba
{
  /**
   * String slots start null, so getters return null for any slot never set.
   */
  String _sString1;
  String _sString2;
  String _sString3;
  /**
   * Shared by the long, short, unsigned long and unsigned short accessors; for example,
   * setLong(70000) followed by getShort returns (short) 70000, which is 4464.
   */
  long _lLong1;
  double _dDouble1;
  char _cChar1;
  boolean _bBoolean1;      



  public HelloCorbaDaemon(String name)
  {
    super(name);
  }

  public HelloCorbaDaemon() { }


   public void setOneString(String arg) {
      System.out.println("setOneString: " + arg);
      _sString1 = arg;
   }

   public void setTwoStrings(String arg1, String arg2) {
      System.out.println("setTwoStrings: " + arg1 + '|' + arg2);
      _sString1 = arg1;
      _sString2 = arg2;
   }

   public void setThreeStrings(String arg1, String arg2, String arg3) {
      System.out.println("setThreeStrings: " + arg1 + '|' + arg2 + '|' + arg3);
      _sString1 = arg1;
      _sString2 = arg2;
      _sString3 = arg3;
 }

   public String getOneString() {
      System.out.println("getOneString");
      return _sString1;
   }
 
   /**
    * The first string comes back as the return value and the second through the holder, so the
    * caller must pass a non-null holder.
    */
   public String getTwoStrings(org.omg.CORBA.StringHolder out1) {
      System.out.println("getTwoStrings");
      out1.value = _sString2;
      return _sString1;
   }

   public String getThreeStrings(org.omg.CORBA.StringHolder out1,
                                 org.omg.CORBA.StringHolder out2) {
      System.out.println("getThreeStrings");
      out1.value = _sString2;
      out2.value = _sString3;
      return _sString1;
   }

  public void setLong(int arg) {
      System.out.println("setLong: " + arg);
      _lLong1 = arg;
  }
   
  public int getLong() {
      System.out.println("getLong: " + _lLong1);
      return (int) _lLong1;
  }

  public void outLong(IntHolder out) {
      System.out.println("outLong: " + _lLong1);
      out.value = (int) _lLong1;
  }

  public void setShort(short arg) {
      System.out.println("setShort: " + arg);
      _lLong1 = arg;
  }

  public short getShort() {
      System.out.println("getShort: " + _lLong1);
      return (short) _lLong1;
  }

  public void outShort(ShortHolder out) {
      System.out.println("outShort: " + _lLong1);
      out.value = (short) _lLong1;
  }

  /**
   * Unsigned values are stored as their signed Java value: setUShort((short) -1) stores -1 here,
   * and getULong then returns -1.
   */
  public void setULong(int arg) {
      _lLong1 = arg;
  }

  public int getULong() {
      return (int) _lLong1;
  }

  public void outULong(IntHolder out) {
      out.value = (int) _lLong1;
  }

  public void setUShort(short arg) {
      _lLong1 = arg;
  }

  public short getUShort() {
      return (short) _lLong1;
  }

  public void outUShort(ShortHolder out) {
      out.value = (short) _lLong1;
  }

  public void setChar(char arg) {
      _cChar1 = arg;
  }

  public char getChar() {
      return _cChar1;
  }

  public void outChar(CharHolder out) {
      out.value = _cChar1;
  }

  public void setBoolean(boolean arg) {
      _bBoolean1 = arg;
  }

  public boolean getBoolean() {
      return _bBoolean1;
  }

  public void outBoolean(BooleanHolder out) {
      out.value = _bBoolean1;
  }

  public void setOctet(byte arg) {
      _cChar1 = (char) arg;
  }
   
  public byte getOctet() {
      return (byte) _cChar1;
  }

  public void outOctet(ByteHolder out) {
      out.value = (byte) _cChar1;
  }


  public static void main(String[] args) 
  {
    System.out.println( "HelloCorba: initializing..." );

    String szHost;

    // If the local host name cannot be resolved, the loopback address is used.
    try { szHost = (InetAddress.getLocalHost()).getHostName(); }
    catch (UnknownHostException e) { szHost = "127.0.0.1"; }

    try
	  {
      for (int i=0; i<args.length; i++)
      {
        // A later -h overrides an earlier one; a trailing -h with no value throws an index
        // exception, which the catch below turns into the usage text and an early return.
        if (args[i].equals("-h"))  { szHost = args[i+1]; }
	    }
    }
    catch (Exception e)
    {
      System.out.println( "ERROR DURING INITIALIZATION" );
      System.out.println( e.toString() );
      e.printStackTrace();
      System.out.println( "------------------" );
      System.out.println( "HelloCorba parameters:" );
      System.out.println( "   -h <host>  name of host to register to" );
      System.out.println( "" );
      return;
    }

    System.out.println( "HelloCorba: starting CORBA..." );
    try
    {
      ORB orb = ORB.init();
      BOA boa = orb.BOA_init();

      HelloCorbaDaemon hello_impl = new HelloCorbaDaemon("HelloCorba");
      // The servant is activated with the BOA before it is published under the URL.
      boa.obj_is_ready(hello_impl);

      String szURL = "http://" + szHost + "/iiop_objects/HelloCorba";

			System.out.println( "HelloCorba being registered to: " + szURL );
      netscape.WAI.Naming.register(szURL, hello_impl);

      System.out.println( "HelloCorba Daemon ready for service" );
      // This call does not return while the server is serving, which is why the ready message is
      // printed before it.
      boa.impl_is_ready();
    }
    catch (Exception e)
    {
		  // Any failure during ORB setup, registration or serving ends main.
		  System.out.println( "FATAL ERROR DURING EXECUTION" );
      System.out.println( e.toString() );
      e.printStackTrace();
      return;
    }

  }

}
