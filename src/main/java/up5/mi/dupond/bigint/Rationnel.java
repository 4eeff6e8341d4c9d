/*
 * Exact fraction over BigInteger, kept in lowest terms with a positive denominator. addition and
 * multiplication build their results through the constructor, which reduces them.
 */
package up5.mi.dupond.bigint;

import java.math.BigInteger;

public class Rationnel
{
  private BigInteger num;
  private BigInteger den;

  public Rationnel(BigInteger num, BigInteger den)
  {
    // Checked before any field is set, so no fraction with a zero denominator is ever built.
    if (den.equals(BigInteger.ZERO))
      throw new ArithmeticException("dénominateur null");

    this.num = num;
    this.den = den;
    simplifier();
  }

  public Rationnel(long num, long den)
  {
    this(new BigInteger("" + num), new BigInteger("" + den));
  }

  /**
   * Zero becomes 0/1. Otherwise it divides by the gcd, which BigInteger returns non-negative, then
   * moves the sign to the numerator, e.g. 4/-6 becomes 2/-3, then -2/3.
   */
  private void simplifier()
  {
    if (num.equals(BigInteger.ZERO))
      den = BigInteger.ONE;
    else
    {
      BigInteger p = num.gcd(den);
      num = num.divide(p);
      den = den.divide(p);
      if (den.signum() < 0)
      {
        den = den.negate();
        num = num.negate();
      }
    }
  }

  public String toString()
  {
    return new StringBuffer("" + num).append("/").append(den).toString();
  }

  public Rationnel addition(Rationnel r)
  {
    Rationnel res = new Rationnel(
      (num.multiply(r.den)).add(r.num.multiply(den)),
      den.multiply(r.den));

    return res;
  }

  public Rationnel multiplication(Rationnel r)
  {
    Rationnel res = new Rationnel(num.multiply(r.num), den.multiply(r.den));
    return res;
  }

  public double doubleValue()
  {
    return num.doubleValue() / den.doubleValue();
  }
}
