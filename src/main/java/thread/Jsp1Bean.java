/*
 * Holds one string property with a starting value; setting null leaves it unchanged.
 */
package thread;

public class Jsp1Bean
{
  private String sample = "Valeur de départ";

  public String getSample()  {
    return sample;
  }

  public void setSample(String newValue)  {
    if (newValue != null) sample = newValue;
  }

}
