/*
 * Approximates a circle as a JTS polygon. The setters record a centre, diameter and point count in
 * an Extent. buildCircle derives an envelope from that Extent, samples evenly spaced points on the
 * ellipse inscribed in it, closes the ring and optionally rotates it about the extent centre.
 * Points are rounded to the factory's precision model as they are created.
 */
package app.geometry;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.PrecisionModel;
import org.locationtech.jts.geom.util.AffineTransformation;

public class CircleShapeBuilder
{
    /**
     * Despite its name, this field holds the precision model taken from the factory, which
     * createPoint uses to round coordinates.
     */
    protected PrecisionModel geomFactory = null;
    protected Extent extent = new Extent();
    protected int numPoints = 100;
    protected GeometryFactory shapeFactory;
    protected double rotation = 0.0D;

    public CircleShapeBuilder(GeometryFactory factory) {
        this.shapeFactory = factory;
        this.geomFactory = factory.getPrecisionModel();
    }

    protected Coordinate createPoint(double x, double y)
    {
        Coordinate p = new Coordinate(x, y);
        this.geomFactory.makePrecise(p);
        return p;
    }

    public Polygon createCircle()
    {
        return buildCircle();
    }

    public Polygon buildCircle() {
        Envelope env = this.extent.getEnvelope();

        double xRadius = env.getWidth() / 2.0D;
        double yRadius = env.getHeight() / 2.0D;

        double centreX = env.getMinX() + xRadius;
        double centreY = env.getMinY() + yRadius;

        // One extra slot holds the closing copy of the first point, which a JTS LinearRing
        // requires.
        Coordinate[] pts = new Coordinate[this.numPoints + 1];
        int iPt = 0;
        for (int i = 0; i < this.numPoints; i++) {
            // For example, numPoints 4, diameter 2 and centre (0,0) give an envelope of -1..1 on
            // both axes, radius 1 and an angle step of pi/2. The points are (1,0), (0,1), (-1,0)
            // and (0,-1), and a copy of (1,0) closes the ring, making five coordinates.
            double ang = i * (6.283185307179586D / this.numPoints);
            double x = xRadius * Math.cos(ang) + centreX;
            double y = yRadius * Math.sin(ang) + centreY;
            pts[(iPt++)] = createPoint(x, y);
        }
        pts[(iPt++)] = new Coordinate(pts[0]);
        LinearRing ring = this.shapeFactory.createLinearRing(pts);
        Polygon poly = this.shapeFactory.createPolygon(ring);
        Geometry rotPoly = applyRotation(poly);
        return (Polygon)rotPoly;
    }

    protected Geometry applyRotation(Geometry geom) {
        // Rotation defaults to 0, in which case the polygon is returned untouched; otherwise apply
        // changes the given geometry in place.
        if (this.rotation != 0.0D) {
            geom.apply(AffineTransformation.rotationInstance(this.rotation, this.extent.getCentre().x, this.extent.getCentre().y));
        }
        return geom;
    }

    public void setCentre(Coordinate centre)
    {
        this.extent.setCentre(centre);
    }

    public void setNumPoints(int numPoints) {
        this.numPoints = numPoints;
    }

    public void setDiameter(double diameter) {
        this.extent.setSize(diameter);
    }

    protected static class Extent
    {
        public double width;
        public double height;
        public Coordinate centre;
        public Coordinate origin;

        protected Extent()
        {
        }

        public Coordinate getCentre()
        {
            if (this.centre == null) {
                this.centre = new Coordinate(this.origin.x + this.width / 2.0D, this.origin.y + this.height / 2.0D);
            }

            return this.centre;
        }

        public Envelope getEnvelope()
        {
            // Origin takes precedence over centre. With neither set, the envelope is anchored at
            // (0,0), so a diameter of 2 alone yields a circle centred at (1,1).
            if (this.origin != null) {
                return new Envelope(this.origin.x, this.origin.x + this.width, this.origin.y, this.origin.y + this.height);
            }
            if (this.centre != null) {
                return new Envelope(this.centre.x - this.width / 2.0D, this.centre.x + this.width / 2.0D, this.centre.y - this.height / 2.0D, this.centre.y + this.height / 2.0D);
            }
            return new Envelope(0.0D, this.width, 0.0D, this.height);
        }

        public void setCentre(Coordinate centre) {
            this.centre = centre;
        }

        public void setSize(double size) {
            // This setter always makes width and height equal, so buildCircle's two radii match
            // and the shape is a circle rather than an ellipse.
            this.width = (this.height = size);
        }
    }
}
