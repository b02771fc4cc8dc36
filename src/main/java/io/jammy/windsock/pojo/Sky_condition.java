/*
 * Maps an XML element's cloud_base_ft_agl and sky_cover attributes onto String fields via Simple
 * XML annotations. Both are optional, so either stays null when absent.
 */
package io.jammy.windsock.pojo;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root
public class Sky_condition {

  @Attribute(name = "cloud_base_ft_agl", required = false)
  private String cloud_base_ft_agl;

  @Attribute(name = "sky_cover", required = false)
  private String sky_cover;

  public String getCloud_base_ft_agl ()
  {
    return cloud_base_ft_agl;
  }

  public void setCloud_base_ft_agl (String cloud_base_ft_agl)
  {
    this.cloud_base_ft_agl = cloud_base_ft_agl;
  }

  public String getSky_cover ()
  {
    return sky_cover;
  }

  public void setSky_cover (String sky_cover)
  {
    this.sky_cover = sky_cover;
  }

  /**
   * Prints sky_cover before cloud_base_ft_agl. Absent attributes appear as the text null.
   */
  @Override
  public String toString()
  {
    return "ClassPojo [sky_cover = "+sky_cover+", cloud_base_ft_agl = "+cloud_base_ft_agl+"]";
  }
}
