package EP.EP_chapter23.concavemirror_rays_v4_pkg;

/**
 * Swing view for the concave mirror simulation. It builds the controls and keeps each named
 * variable in step with the matching field of the model. Variables are copied from the view into
 * the model in read(String) and from the model into the view in propagateValues().
 */
class concavemirror_rays_v4View extends org.colos.ejs.library.control.EjsControl 
                         implements org.colos.ejs.library.View
{
  /**
   * Set once in the constructor. The constructor also registers this view on the model as
   * _model._view.
   */
  private concavemirror_rays_v4Simulation _simulation = null;
  private concavemirror_rays_v4          _model = null;

  public java.awt.Component MainWindow;
  public javax.swing.JPanel RightPanel;
  public javax.swing.JPanel ButtonsPanel;
  public javax.swing.JRadioButton ideal;
  public javax.swing.JRadioButton actual;
  public javax.swing.JSeparator separator;
  public javax.swing.JCheckBox showimage;
  public javax.swing.JCheckBox ray1;
  public javax.swing.JCheckBox ray2;
  public javax.swing.JCheckBox multiplerays;
  public org.opensourcephysics.drawing2d.DrawingPanel2D DrawingPanel;
  public org.opensourcephysics.displayejs.InteractiveArrow principalaxis;
  public org.opensourcephysics.displayejs.ElementSet spraytrace1;
  public org.opensourcephysics.displayejs.ElementSet spraytrace2;
  public org.opensourcephysics.displayejs.ElementSet spraytrace3;
  public org.opensourcephysics.displayejs.InteractiveArrow object;
  public org.opensourcephysics.displayejs.InteractiveParticle objecthandle;
  public org.opensourcephysics.displayejs.InteractiveArrow image;
  public org.opensourcephysics.displayejs.InteractiveParticle focalpoint;
  public org.opensourcephysics.displayejs.InteractivePoligon mirror;
  public org.opensourcephysics.displayejs.InteractiveParticle mirrorhandle;
  public org.opensourcephysics.displayejs.InteractiveArrow ray1a;
  public org.opensourcephysics.displayejs.InteractiveArrow ray1b;
  public org.opensourcephysics.displayejs.InteractiveArrow ray1c;
  public org.opensourcephysics.displayejs.InteractiveArrow ray2a;
  public org.opensourcephysics.displayejs.InteractiveArrow ray2b;
  public org.opensourcephysics.displayejs.InteractiveArrow ray2c;
  public org.opensourcephysics.displayejs.ElementSet spray;
  public javax.swing.JPanel LowerPanel;
  public javax.swing.JButton PlayPause;
  public javax.swing.JButton StepForward;
  public javax.swing.JButton StepBackward;
  public javax.swing.JButton Reverse;
  public javax.swing.JButton Reset;
  public org.colos.ejs.library.control.swing.JSliderDouble Speed;

  /**
   * There is one flag per bound variable. While a flag is false, propagateValues() does not write
   * that variable from the model into the view. blockVariable sets a flag to false. read(String)
   * and reset() set it back to true.
   */
  private boolean __xobject_canBeChanged__ = true;
  private boolean __dobject_canBeChanged__ = true;
  private boolean __displayxobject_canBeChanged__ = true;
  private boolean __ximage_canBeChanged__ = true;
  private boolean __dimage_canBeChanged__ = true;
  private boolean __minf_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __displayf_canBeChanged__ = true;
  private boolean __ho_canBeChanged__ = true;
  private boolean __hi_canBeChanged__ = true;
  private boolean __xmirror_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __Rsq_canBeChanged__ = true;
  private boolean __inversedelayTime_canBeChanged__ = true;
  private boolean __mirrorheight_canBeChanged__ = true;
  private boolean __idealFlag_canBeChanged__ = true;
  private boolean __virtual_canBeChanged__ = true;
  private boolean __ray1_canBeChanged__ = true;
  private boolean __ray1cColor_canBeChanged__ = true;
  private boolean __ray1bColor_canBeChanged__ = true;
  private boolean __ray2_canBeChanged__ = true;
  private boolean __ray2x_canBeChanged__ = true;
  private boolean __ray2slope_canBeChanged__ = true;
  private boolean __ray2cColor_canBeChanged__ = true;
  private boolean __ray2bColor_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __mirrorpointsx_canBeChanged__ = true;
  private boolean __mirrorpointsy_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __vx2_canBeChanged__ = true;
  private boolean __vy2_canBeChanged__ = true;
  private boolean __maxindex_canBeChanged__ = true;
  private boolean __thetamax_canBeChanged__ = true;
  private boolean __mirrorslopex_canBeChanged__ = true;
  private boolean __mirrorslopey_canBeChanged__ = true;
  private boolean __theta_canBeChanged__ = true;
  private boolean __alpha_canBeChanged__ = true;
  private boolean __sintheta_canBeChanged__ = true;
  private boolean __costheta_canBeChanged__ = true;
  private boolean __line1x_canBeChanged__ = true;
  private boolean __line1y_canBeChanged__ = true;
  private boolean __line2x_canBeChanged__ = true;
  private boolean __line2y_canBeChanged__ = true;
  private boolean __line3x_canBeChanged__ = true;
  private boolean __line3y_canBeChanged__ = true;
  private boolean __rayline2Color_canBeChanged__ = true;
  private boolean __rayline3Color_canBeChanged__ = true;
  private boolean __multirays_canBeChanged__ = true;


  /**
   * The order of these steps matters. The model is reset before any element exists, so the first
   * update() pushes initialized values. Simulation updates stay off until the elements have been
   * created and updated a second time.
   */
  public concavemirror_rays_v4View(concavemirror_rays_v4Simulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation's model is a concavemirror_rays_v4. Any other type fails
    // here with a ClassCastException.
    _model = (concavemirror_rays_v4) _simulation.getModel();
    _model._view = this;
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // This fills the model fields first. Without it, initialize() and the first update() would
    // read the fields before they were set.
    _model._resetModel(); // Initialize fields
    // ----- Create the interface -----
    initialize();
    // Simulation updates are switched off while the view is half built. They are switched back on
    // after the second update().
    setUpdateSimulation(false); 
    // When the jnlp.codebase property is absent, new URL(null) throws. The exception is swallowed,
    // so the user codebase is simply left unset.
    try {
       setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc) {_exc = null;}
    // This runs before createControl(), so the model values are already in the view's variable
    // table when the elements bind to them.
    update();      // First update model in View
    // Swing elements must be created on the event dispatch thread. When already on it,
    // createControl() is called directly, because calling invokeAndWait from that thread would
    // throw.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until the controls exist, so the update() that follows always sees
        // the elements.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) {
        exc.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // This second update pushes the model values into the elements that now exist.
    update();      // Second update elements in View
    setUpdateSimulation(true); 
    // Each listener re-applies its variable by name when the view changes it. Every name here must
    // also have a branch in read(String), blockVariable and propagateValues, or changes to it are
    // lost.
    addListener("xobject","apply(\"xobject\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dobject","apply(\"dobject\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("displayxobject","apply(\"displayxobject\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ximage","apply(\"ximage\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dimage","apply(\"dimage\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("minf","apply(\"minf\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("f","apply(\"f\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("displayf","apply(\"displayf\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ho","apply(\"ho\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("hi","apply(\"hi\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xmirror","apply(\"xmirror\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("zero","apply(\"zero\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("R","apply(\"R\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("Rsq","apply(\"Rsq\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("inversedelayTime","apply(\"inversedelayTime\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mirrorheight","apply(\"mirrorheight\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("idealFlag","apply(\"idealFlag\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("virtual","apply(\"virtual\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray1","apply(\"ray1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray1cColor","apply(\"ray1cColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray1bColor","apply(\"ray1bColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray2","apply(\"ray2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray2x","apply(\"ray2x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray2slope","apply(\"ray2slope\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray2cColor","apply(\"ray2cColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ray2bColor","apply(\"ray2bColor\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("t","apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dt","apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("n","apply(\"n\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x","apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y","apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mirrorpointsx","apply(\"mirrorpointsx\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mirrorpointsy","apply(\"mirrorpointsy\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vx","apply(\"vx\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vy","apply(\"vy\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vx2","apply(\"vx2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vy2","apply(\"vy2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("maxindex","apply(\"maxindex\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("thetamax","apply(\"thetamax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mirrorslopex","apply(\"mirrorslopex\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("mirrorslopey","apply(\"mirrorslopey\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("theta","apply(\"theta\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("alpha","apply(\"alpha\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("sintheta","apply(\"sintheta\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("costheta","apply(\"costheta\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line1x","apply(\"line1x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line1y","apply(\"line1y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line2x","apply(\"line2x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line2y","apply(\"line2y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line3x","apply(\"line3x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("line3y","apply(\"line3y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("rayline2Color","apply(\"rayline2Color\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("rayline3Color","apply(\"rayline3Color\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("multirays","apply(\"multirays\")"); //$NON-NLS-1$ //$NON-NLS-2$
}

  /**
   * Intentionally a no-op. Copying happens per variable in read(String).
   */
  public void read() {
  }

  /**
   * Copies one view variable into the model and unblocks it, so later propagateValues() calls
   * write it again. An unknown name matches no branch and changes nothing.
   */
  public void read(String _vName) { // Copies only variable value
    if("xobject".equals(_vName)) //$NON-NLS-1$
    { _model.xobject = getDouble("xobject"); //$NON-NLS-1$
    __xobject_canBeChanged__ = true; }
    if("dobject".equals(_vName)) //$NON-NLS-1$
    { _model.dobject = getDouble("dobject"); //$NON-NLS-1$
    __dobject_canBeChanged__ = true; }
    if("displayxobject".equals(_vName)) //$NON-NLS-1$
    { _model.displayxobject = getDouble("displayxobject"); //$NON-NLS-1$
    __displayxobject_canBeChanged__ = true; }
    if("ximage".equals(_vName)) //$NON-NLS-1$
    { _model.ximage = getDouble("ximage"); //$NON-NLS-1$
    __ximage_canBeChanged__ = true; }
    if("dimage".equals(_vName)) //$NON-NLS-1$
    { _model.dimage = getDouble("dimage"); //$NON-NLS-1$
    __dimage_canBeChanged__ = true; }
    if("minf".equals(_vName)) //$NON-NLS-1$
    { _model.minf = getDouble("minf"); //$NON-NLS-1$
    __minf_canBeChanged__ = true; }
    if("f".equals(_vName)) //$NON-NLS-1$
    { _model.f = getDouble("f"); //$NON-NLS-1$
    __f_canBeChanged__ = true; }
    if("displayf".equals(_vName)) //$NON-NLS-1$
    { _model.displayf = getDouble("displayf"); //$NON-NLS-1$
    __displayf_canBeChanged__ = true; }
    if("ho".equals(_vName)) //$NON-NLS-1$
    { _model.ho = getDouble("ho"); //$NON-NLS-1$
    __ho_canBeChanged__ = true; }
    if("hi".equals(_vName)) //$NON-NLS-1$
    { _model.hi = getDouble("hi"); //$NON-NLS-1$
    __hi_canBeChanged__ = true; }
    if("xmirror".equals(_vName)) //$NON-NLS-1$
    { _model.xmirror = getDouble("xmirror"); //$NON-NLS-1$
    __xmirror_canBeChanged__ = true; }
    if("zero".equals(_vName)) //$NON-NLS-1$
    { _model.zero = getDouble("zero"); //$NON-NLS-1$
    __zero_canBeChanged__ = true; }
    if("R".equals(_vName)) //$NON-NLS-1$
    { _model.R = getDouble("R"); //$NON-NLS-1$
    __R_canBeChanged__ = true; }
    if("Rsq".equals(_vName)) //$NON-NLS-1$
    { _model.Rsq = getDouble("Rsq"); //$NON-NLS-1$
    __Rsq_canBeChanged__ = true; }
    if("inversedelayTime".equals(_vName)) //$NON-NLS-1$
    { _model.inversedelayTime = getInt("inversedelayTime"); //$NON-NLS-1$
    __inversedelayTime_canBeChanged__ = true; }
    if("mirrorheight".equals(_vName)) //$NON-NLS-1$
    { _model.mirrorheight = getDouble("mirrorheight"); //$NON-NLS-1$
    __mirrorheight_canBeChanged__ = true; }
    if("idealFlag".equals(_vName)) //$NON-NLS-1$
    { _model.idealFlag = getBoolean("idealFlag"); //$NON-NLS-1$
    __idealFlag_canBeChanged__ = true; }
    if("virtual".equals(_vName)) //$NON-NLS-1$
    { _model.virtual = getBoolean("virtual"); //$NON-NLS-1$
    __virtual_canBeChanged__ = true; }
    if("ray1".equals(_vName)) //$NON-NLS-1$
    { _model.ray1 = getBoolean("ray1"); //$NON-NLS-1$
    __ray1_canBeChanged__ = true; }
    if("ray1cColor".equals(_vName)) //$NON-NLS-1$
    { _model.ray1cColor = getObject("ray1cColor"); //$NON-NLS-1$
    __ray1cColor_canBeChanged__ = true; }
    if("ray1bColor".equals(_vName)) //$NON-NLS-1$
    { _model.ray1bColor = getObject("ray1bColor"); //$NON-NLS-1$
    __ray1bColor_canBeChanged__ = true; }
    if("ray2".equals(_vName)) //$NON-NLS-1$
    { _model.ray2 = getBoolean("ray2"); //$NON-NLS-1$
    __ray2_canBeChanged__ = true; }
    if("ray2x".equals(_vName)) //$NON-NLS-1$
    { _model.ray2x = getDouble("ray2x"); //$NON-NLS-1$
    __ray2x_canBeChanged__ = true; }
    if("ray2slope".equals(_vName)) //$NON-NLS-1$
    { _model.ray2slope = getDouble("ray2slope"); //$NON-NLS-1$
    __ray2slope_canBeChanged__ = true; }
    if("ray2cColor".equals(_vName)) //$NON-NLS-1$
    { _model.ray2cColor = getObject("ray2cColor"); //$NON-NLS-1$
    __ray2cColor_canBeChanged__ = true; }
    if("ray2bColor".equals(_vName)) //$NON-NLS-1$
    { _model.ray2bColor = getObject("ray2bColor"); //$NON-NLS-1$
    __ray2bColor_canBeChanged__ = true; }
    if("t".equals(_vName)) //$NON-NLS-1$
    { _model.t = getDouble("t"); //$NON-NLS-1$
    __t_canBeChanged__ = true; }
    if("dt".equals(_vName)) //$NON-NLS-1$
    { _model.dt = getDouble("dt"); //$NON-NLS-1$
    __dt_canBeChanged__ = true; }
    if("n".equals(_vName)) //$NON-NLS-1$
    { _model.n = getInt("n"); //$NON-NLS-1$
    __n_canBeChanged__ = true; }
    if("x".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("x").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      // The model array length is the upper bound, so an oversized view array can never write past
      // the end of the model array.
      if(dim>_model.x.length) dim = _model.x.length;
      for(int i=0; i<dim; i++) { _model.x[i] = temp[i]; }
      __x_canBeChanged__ = true; }
    if("y".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("y").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.y.length) dim = _model.y.length;
      for(int i=0; i<dim; i++) { _model.y[i] = temp[i]; }
      __y_canBeChanged__ = true; }
    if("mirrorpointsx".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("mirrorpointsx").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.mirrorpointsx.length) dim = _model.mirrorpointsx.length;
      for(int i=0; i<dim; i++) { _model.mirrorpointsx[i] = temp[i]; }
      __mirrorpointsx_canBeChanged__ = true; }
    if("mirrorpointsy".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("mirrorpointsy").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.mirrorpointsy.length) dim = _model.mirrorpointsy.length;
      for(int i=0; i<dim; i++) { _model.mirrorpointsy[i] = temp[i]; }
      __mirrorpointsy_canBeChanged__ = true; }
    if("vx".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("vx").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.vx.length) dim = _model.vx.length;
      for(int i=0; i<dim; i++) { _model.vx[i] = temp[i]; }
      __vx_canBeChanged__ = true; }
    if("vy".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("vy").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.vy.length) dim = _model.vy.length;
      for(int i=0; i<dim; i++) { _model.vy[i] = temp[i]; }
      __vy_canBeChanged__ = true; }
    if("vx2".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("vx2").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.vx2.length) dim = _model.vx2.length;
      for(int i=0; i<dim; i++) { _model.vx2[i] = temp[i]; }
      __vx2_canBeChanged__ = true; }
    if("vy2".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("vy2").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.vy2.length) dim = _model.vy2.length;
      for(int i=0; i<dim; i++) { _model.vy2[i] = temp[i]; }
      __vy2_canBeChanged__ = true; }
    if("maxindex".equals(_vName)) //$NON-NLS-1$
    { _model.maxindex = getInt("maxindex"); //$NON-NLS-1$
    __maxindex_canBeChanged__ = true; }
    if("thetamax".equals(_vName)) //$NON-NLS-1$
    { _model.thetamax = getDouble("thetamax"); //$NON-NLS-1$
    __thetamax_canBeChanged__ = true; }
    if("mirrorslopex".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("mirrorslopex").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.mirrorslopex.length) dim = _model.mirrorslopex.length;
      for(int i=0; i<dim; i++) { _model.mirrorslopex[i] = temp[i]; }
      __mirrorslopex_canBeChanged__ = true; }
    if("mirrorslopey".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("mirrorslopey").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.mirrorslopey.length) dim = _model.mirrorslopey.length;
      for(int i=0; i<dim; i++) { _model.mirrorslopey[i] = temp[i]; }
      __mirrorslopey_canBeChanged__ = true; }
    if("theta".equals(_vName)) //$NON-NLS-1$
    { _model.theta = getDouble("theta"); //$NON-NLS-1$
    __theta_canBeChanged__ = true; }
    if("alpha".equals(_vName)) //$NON-NLS-1$
    { _model.alpha = getDouble("alpha"); //$NON-NLS-1$
    __alpha_canBeChanged__ = true; }
    if("sintheta".equals(_vName)) //$NON-NLS-1$
    { _model.sintheta = getDouble("sintheta"); //$NON-NLS-1$
    __sintheta_canBeChanged__ = true; }
    if("costheta".equals(_vName)) //$NON-NLS-1$
    { _model.costheta = getDouble("costheta"); //$NON-NLS-1$
    __costheta_canBeChanged__ = true; }
    if("line1x".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line1x").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line1x.length) dim = _model.line1x.length;
      for(int i=0; i<dim; i++) { _model.line1x[i] = temp[i]; }
      __line1x_canBeChanged__ = true; }
    if("line1y".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line1y").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line1y.length) dim = _model.line1y.length;
      for(int i=0; i<dim; i++) { _model.line1y[i] = temp[i]; }
      __line1y_canBeChanged__ = true; }
    if("line2x".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line2x").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line2x.length) dim = _model.line2x.length;
      for(int i=0; i<dim; i++) { _model.line2x[i] = temp[i]; }
      __line2x_canBeChanged__ = true; }
    if("line2y".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line2y").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line2y.length) dim = _model.line2y.length;
      for(int i=0; i<dim; i++) { _model.line2y[i] = temp[i]; }
      __line2y_canBeChanged__ = true; }
    if("line3x".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line3x").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line3x.length) dim = _model.line3x.length;
      for(int i=0; i<dim; i++) { _model.line3x[i] = temp[i]; }
      __line3x_canBeChanged__ = true; }
    if("line3y".equals(_vName)) //$NON-NLS-1$
    { double[] temp = (double[]) getValue("line3y").getObject(); //$NON-NLS-1$
      int dim = temp.length;
      if(dim>_model.line3y.length) dim = _model.line3y.length;
      for(int i=0; i<dim; i++) { _model.line3y[i] = temp[i]; }
      __line3y_canBeChanged__ = true; }
    if("rayline2Color".equals(_vName)) //$NON-NLS-1$
    { _model.rayline2Color = getObject("rayline2Color"); //$NON-NLS-1$
    __rayline2Color_canBeChanged__ = true; }
    if("rayline3Color".equals(_vName)) //$NON-NLS-1$
    { _model.rayline3Color = getObject("rayline3Color"); //$NON-NLS-1$
    __rayline3Color_canBeChanged__ = true; }
    if("multirays".equals(_vName)) //$NON-NLS-1$
    { _model.multirays = getBoolean("multirays"); //$NON-NLS-1$
    __multirays_canBeChanged__ = true; }
  }

  @Override
  public void propagateValues() { // Copies non changed vars from the model to the view
    setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
    // Variables the view is currently editing are skipped. This stops the model from overwriting a
    // value before read(String) has taken it.
    if(__xobject_canBeChanged__) setValue("xobject",_model.xobject); //$NON-NLS-1$
    if(__dobject_canBeChanged__) setValue("dobject",_model.dobject); //$NON-NLS-1$
    if(__displayxobject_canBeChanged__) setValue("displayxobject",_model.displayxobject); //$NON-NLS-1$
    if(__ximage_canBeChanged__) setValue("ximage",_model.ximage); //$NON-NLS-1$
    if(__dimage_canBeChanged__) setValue("dimage",_model.dimage); //$NON-NLS-1$
    if(__minf_canBeChanged__) setValue("minf",_model.minf); //$NON-NLS-1$
    if(__f_canBeChanged__) setValue("f",_model.f); //$NON-NLS-1$
    if(__displayf_canBeChanged__) setValue("displayf",_model.displayf); //$NON-NLS-1$
    if(__ho_canBeChanged__) setValue("ho",_model.ho); //$NON-NLS-1$
    if(__hi_canBeChanged__) setValue("hi",_model.hi); //$NON-NLS-1$
    if(__xmirror_canBeChanged__) setValue("xmirror",_model.xmirror); //$NON-NLS-1$
    if(__zero_canBeChanged__) setValue("zero",_model.zero); //$NON-NLS-1$
    if(__R_canBeChanged__) setValue("R",_model.R); //$NON-NLS-1$
    if(__Rsq_canBeChanged__) setValue("Rsq",_model.Rsq); //$NON-NLS-1$
    if(__inversedelayTime_canBeChanged__) setValue("inversedelayTime",_model.inversedelayTime); //$NON-NLS-1$
    if(__mirrorheight_canBeChanged__) setValue("mirrorheight",_model.mirrorheight); //$NON-NLS-1$
    if(__idealFlag_canBeChanged__) setValue("idealFlag",_model.idealFlag); //$NON-NLS-1$
    if(__virtual_canBeChanged__) setValue("virtual",_model.virtual); //$NON-NLS-1$
    if(__ray1_canBeChanged__) setValue("ray1",_model.ray1); //$NON-NLS-1$
    if(__ray1cColor_canBeChanged__) setValue("ray1cColor",_model.ray1cColor); //$NON-NLS-1$
    if(__ray1bColor_canBeChanged__) setValue("ray1bColor",_model.ray1bColor); //$NON-NLS-1$
    if(__ray2_canBeChanged__) setValue("ray2",_model.ray2); //$NON-NLS-1$
    if(__ray2x_canBeChanged__) setValue("ray2x",_model.ray2x); //$NON-NLS-1$
    if(__ray2slope_canBeChanged__) setValue("ray2slope",_model.ray2slope); //$NON-NLS-1$
    if(__ray2cColor_canBeChanged__) setValue("ray2cColor",_model.ray2cColor); //$NON-NLS-1$
    if(__ray2bColor_canBeChanged__) setValue("ray2bColor",_model.ray2bColor); //$NON-NLS-1$
    if(__t_canBeChanged__) setValue("t",_model.t); //$NON-NLS-1$
    if(__dt_canBeChanged__) setValue("dt",_model.dt); //$NON-NLS-1$
    if(__n_canBeChanged__) setValue("n",_model.n); //$NON-NLS-1$
    // Arrays are handed over as the model's own array object. Whether the view copies them depends
    // on setValue.
    if(__x_canBeChanged__) setValue("x",_model.x); //$NON-NLS-1$
    if(__y_canBeChanged__) setValue("y",_model.y); //$NON-NLS-1$
    if(__mirrorpointsx_canBeChanged__) setValue("mirrorpointsx",_model.mirrorpointsx); //$NON-NLS-1$
    if(__mirrorpointsy_canBeChanged__) setValue("mirrorpointsy",_model.mirrorpointsy); //$NON-NLS-1$
    if(__vx_canBeChanged__) setValue("vx",_model.vx); //$NON-NLS-1$
    if(__vy_canBeChanged__) setValue("vy",_model.vy); //$NON-NLS-1$
    if(__vx2_canBeChanged__) setValue("vx2",_model.vx2); //$NON-NLS-1$
    if(__vy2_canBeChanged__) setValue("vy2",_model.vy2); //$NON-NLS-1$
    if(__maxindex_canBeChanged__) setValue("maxindex",_model.maxindex); //$NON-NLS-1$
    if(__thetamax_canBeChanged__) setValue("thetamax",_model.thetamax); //$NON-NLS-1$
    if(__mirrorslopex_canBeChanged__) setValue("mirrorslopex",_model.mirrorslopex); //$NON-NLS-1$
    if(__mirrorslopey_canBeChanged__) setValue("mirrorslopey",_model.mirrorslopey); //$NON-NLS-1$
    if(__theta_canBeChanged__) setValue("theta",_model.theta); //$NON-NLS-1$
    if(__alpha_canBeChanged__) setValue("alpha",_model.alpha); //$NON-NLS-1$
    if(__sintheta_canBeChanged__) setValue("sintheta",_model.sintheta); //$NON-NLS-1$
    if(__costheta_canBeChanged__) setValue("costheta",_model.costheta); //$NON-NLS-1$
    if(__line1x_canBeChanged__) setValue("line1x",_model.line1x); //$NON-NLS-1$
    if(__line1y_canBeChanged__) setValue("line1y",_model.line1y); //$NON-NLS-1$
    if(__line2x_canBeChanged__) setValue("line2x",_model.line2x); //$NON-NLS-1$
    if(__line2y_canBeChanged__) setValue("line2y",_model.line2y); //$NON-NLS-1$
    if(__line3x_canBeChanged__) setValue("line3x",_model.line3x); //$NON-NLS-1$
    if(__line3y_canBeChanged__) setValue("line3y",_model.line3y); //$NON-NLS-1$
    if(__rayline2Color_canBeChanged__) setValue("rayline2Color",_model.rayline2Color); //$NON-NLS-1$
    if(__rayline3Color_canBeChanged__) setValue("rayline3Color",_model.rayline3Color); //$NON-NLS-1$
    if(__multirays_canBeChanged__) setValue("multirays",_model.multirays); //$NON-NLS-1$
  }

  /**
   * Called while the view is changing a variable. The block lasts until read(String) for that
   * name, or until reset(). A name with no matching flag is ignored.
   */
  public void blockVariable(String _name) {
    if("xobject".equals(_name)) __xobject_canBeChanged__ = false; //$NON-NLS-1$
    if("dobject".equals(_name)) __dobject_canBeChanged__ = false; //$NON-NLS-1$
    if("displayxobject".equals(_name)) __displayxobject_canBeChanged__ = false; //$NON-NLS-1$
    if("ximage".equals(_name)) __ximage_canBeChanged__ = false; //$NON-NLS-1$
    if("dimage".equals(_name)) __dimage_canBeChanged__ = false; //$NON-NLS-1$
    if("minf".equals(_name)) __minf_canBeChanged__ = false; //$NON-NLS-1$
    if("f".equals(_name)) __f_canBeChanged__ = false; //$NON-NLS-1$
    if("displayf".equals(_name)) __displayf_canBeChanged__ = false; //$NON-NLS-1$
    if("ho".equals(_name)) __ho_canBeChanged__ = false; //$NON-NLS-1$
    if("hi".equals(_name)) __hi_canBeChanged__ = false; //$NON-NLS-1$
    if("xmirror".equals(_name)) __xmirror_canBeChanged__ = false; //$NON-NLS-1$
    if("zero".equals(_name)) __zero_canBeChanged__ = false; //$NON-NLS-1$
    if("R".equals(_name)) __R_canBeChanged__ = false; //$NON-NLS-1$
    if("Rsq".equals(_name)) __Rsq_canBeChanged__ = false; //$NON-NLS-1$
    if("inversedelayTime".equals(_name)) __inversedelayTime_canBeChanged__ = false; //$NON-NLS-1$
    if("mirrorheight".equals(_name)) __mirrorheight_canBeChanged__ = false; //$NON-NLS-1$
    if("idealFlag".equals(_name)) __idealFlag_canBeChanged__ = false; //$NON-NLS-1$
    if("virtual".equals(_name)) __virtual_canBeChanged__ = false; //$NON-NLS-1$
    if("ray1".equals(_name)) __ray1_canBeChanged__ = false; //$NON-NLS-1$
    if("ray1cColor".equals(_name)) __ray1cColor_canBeChanged__ = false; //$NON-NLS-1$
    if("ray1bColor".equals(_name)) __ray1bColor_canBeChanged__ = false; //$NON-NLS-1$
    if("ray2".equals(_name)) __ray2_canBeChanged__ = false; //$NON-NLS-1$
    if("ray2x".equals(_name)) __ray2x_canBeChanged__ = false; //$NON-NLS-1$
    if("ray2slope".equals(_name)) __ray2slope_canBeChanged__ = false; //$NON-NLS-1$
    if("ray2cColor".equals(_name)) __ray2cColor_canBeChanged__ = false; //$NON-NLS-1$
    if("ray2bColor".equals(_name)) __ray2bColor_canBeChanged__ = false; //$NON-NLS-1$
    if("t".equals(_name)) __t_canBeChanged__ = false; //$NON-NLS-1$
    if("dt".equals(_name)) __dt_canBeChanged__ = false; //$NON-NLS-1$
    if("n".equals(_name)) __n_canBeChanged__ = false; //$NON-NLS-1$
    if("x".equals(_name)) __x_canBeChanged__ = false; //$NON-NLS-1$
    if("y".equals(_name)) __y_canBeChanged__ = false; //$NON-NLS-1$
    if("mirrorpointsx".equals(_name)) __mirrorpointsx_canBeChanged__ = false; //$NON-NLS-1$
    if("mirrorpointsy".equals(_name)) __mirrorpointsy_canBeChanged__ = false; //$NON-NLS-1$
    if("vx".equals(_name)) __vx_canBeChanged__ = false; //$NON-NLS-1$
    if("vy".equals(_name)) __vy_canBeChanged__ = false; //$NON-NLS-1$
    if("vx2".equals(_name)) __vx2_canBeChanged__ = false; //$NON-NLS-1$
    if("vy2".equals(_name)) __vy2_canBeChanged__ = false; //$NON-NLS-1$
    if("maxindex".equals(_name)) __maxindex_canBeChanged__ = false; //$NON-NLS-1$
    if("thetamax".equals(_name)) __thetamax_canBeChanged__ = false; //$NON-NLS-1$
    if("mirrorslopex".equals(_name)) __mirrorslopex_canBeChanged__ = false; //$NON-NLS-1$
    if("mirrorslopey".equals(_name)) __mirrorslopey_canBeChanged__ = false; //$NON-NLS-1$
    if("theta".equals(_name)) __theta_canBeChanged__ = false; //$NON-NLS-1$
    if("alpha".equals(_name)) __alpha_canBeChanged__ = false; //$NON-NLS-1$
    if("sintheta".equals(_name)) __sintheta_canBeChanged__ = false; //$NON-NLS-1$
    if("costheta".equals(_name)) __costheta_canBeChanged__ = false; //$NON-NLS-1$
    if("line1x".equals(_name)) __line1x_canBeChanged__ = false; //$NON-NLS-1$
    if("line1y".equals(_name)) __line1y_canBeChanged__ = false; //$NON-NLS-1$
    if("line2x".equals(_name)) __line2x_canBeChanged__ = false; //$NON-NLS-1$
    if("line2y".equals(_name)) __line2y_canBeChanged__ = false; //$NON-NLS-1$
    if("line3x".equals(_name)) __line3x_canBeChanged__ = false; //$NON-NLS-1$
    if("line3y".equals(_name)) __line3y_canBeChanged__ = false; //$NON-NLS-1$
    if("rayline2Color".equals(_name)) __rayline2Color_canBeChanged__ = false; //$NON-NLS-1$
    if("rayline3Color".equals(_name)) __rayline3Color_canBeChanged__ = false; //$NON-NLS-1$
    if("multirays".equals(_name)) __multirays_canBeChanged__ = false; //$NON-NLS-1$
  }

  /**
   * Builds every element in order. A parent must already have been added when a child names it, so
   * panels come before their contents.
   */
  private void createControl() {
    // An extra frame that is never shown (visible is false, size 100 by 100). Nothing else refers
    // to it by name.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_") //$NON-NLS-1$
      .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","green") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    // Closing this window exits the application after _model._onExit() runs.
    MainWindow = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"MainWindow") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("exit","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("onExit","_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Concave Mirror")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size",_simulation.translateString("View.MainWindow.size","\"876,268\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    RightPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"RightPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position","east") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout","border").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ButtonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"ButtonsPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position","north") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","RightPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout","grid:0,1,0,0").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // ideal and actual are set in opposite initial states. Their action methods on the model
    // decide what switching does, and reset() restores the same pair of states.
    ideal = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"ideal") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ideal.text","ideal")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("actionon","_model._method_for_ideal_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    actual = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"actual") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.actual.text","actual")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("actionon","_model._method_for_actual_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    separator = (javax.swing.JSeparator) addElement(new org.colos.ejs.library.control.swing.ControlSeparator(),"separator") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    showimage = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"showimage") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","imageFlag") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.showimage.text","\"show image\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    ray1 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"ray1") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","ray1") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ray1.text","central ray")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    ray2 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"ray2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","ray2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ray2.text","parallel ray")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    multiplerays = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"multiplerays") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","ButtonsPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","multirays") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.multiplerays.text","multiple rays")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    DrawingPanel = (org.opensourcephysics.drawing2d.DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"DrawingPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumX","-20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumX","20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumY","-4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumY","4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("square","true").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    principalaxis = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"principalaxis") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","-20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","40") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    spraytrace1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"spraytrace1") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("elementnumber","n") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayxobject") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","line1x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","line1y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","multirays") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    spraytrace2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"spraytrace2") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("elementnumber","n") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","mirrorpointsx") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","mirrorpointsy") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","line2x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","line2y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","multirays") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","rayline2Color").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    spraytrace3 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"spraytrace3") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("elementnumber","n") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","mirrorpointsx") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","mirrorpointsy") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","line3x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","line3y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","%_model._method_for_spraytrace3_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","rayline3Color").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    object = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"object") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayxobject") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","zero") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("z","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","zero") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizez","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ARROW") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLUE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    objecthandle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"objecthandle") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayxobject") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("dragaction","_model._method_for_objecthandle_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    image = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"image") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","%_model._method_for_image_x()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","hi") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","imageFlag") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ARROW") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","CYAN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    focalpoint = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"focalpoint") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayf") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","zero") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("z","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("dragaction","_model._method_for_focalpoint_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // The mirror is drawn as a circular arc of 50 points, with q running along y.
    mirror = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"mirror") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("points","50") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("min","%_model._method_for_mirror_min()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("max","mirrorheight") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","q") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionx","Math.sqrt(Rsq-q*q)-R+xmirror") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functiony","q") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    mirrorhandle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"mirrorhandle") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","xmirror") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","zero") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("dragaction","_model._method_for_mirrorhandle_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    // Ray 1 is drawn as three segments. Segment a starts at the object tip. Segments b and c start
    // on the axis at xmirror. All their lengths come from model methods evaluated on each update.
    ray1a = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray1a") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayxobject") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray1a_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","%_model._method_for_ray1a_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","ray1") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLUE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ray1b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray1b") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","xmirror") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray1b_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","%_model._method_for_ray1b_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","ray1") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","ray1bColor").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ray1c = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray1c") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","xmirror") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray1c_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","%_model._method_for_ray1c_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","%_model._method_for_ray1c_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","ray1cColor").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ray2a = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray2a") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","displayxobject") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray2a_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","ray2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ray2b = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray2b") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","ray2x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray2b_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","%_model._method_for_ray2b_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","ray2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","ray2bColor").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    ray2c = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"ray2c") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","ray2x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","ho") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","%_model._method_for_ray2c_sizex()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","%_model._method_for_ray2c_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("visible","%_model._method_for_ray2c_visible()%") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","ray2cColor").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    spray = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"spray") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","DrawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("elementnumber","n") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("secondaryColor","RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    LowerPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"LowerPanel") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","MainWindow") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("layout","grid:1,7,0,0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size",_simulation.translateString("View.LowerPanel.size","0,30")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    PlayPause = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"PlayPause") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","_isPaused") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("textOn",_simulation.translateString("View.PlayPause.textOn","Play")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("actionOn","_model._method_for_PlayPause_actionOn()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("textOff",_simulation.translateString("View.PlayPause.textOff","Pause")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("actionOff","_model._method_for_PlayPause_actionOff()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foregroundOff","DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("backgroundOff","255,192,64").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    StepForward = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"StepForward") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.StepForward.text","Step Forward")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("action","_model._method_for_StepForward_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    StepBackward = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"StepBackward") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.StepBackward.text","Step Back")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("action","_model._method_for_StepBackward_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    Reverse = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Reverse") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.Reverse.text","Reverse")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("action","_model._method_for_Reverse_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    Reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Reset") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.Reset.text","Reset")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("action","_model._method_for_Reset_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15").getObject(); //$NON-NLS-1$ //$NON-NLS-2$
    Speed = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Speed") //$NON-NLS-1$
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("parent","LowerPanel") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","inversedelayTime") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimum","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","100") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.Speed.format","Simulation speed =")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("action","_model._method_for_Speed_action()") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("size",_simulation.translateString("View.Speed.size","150,50")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }

  @Override
  public void reset() {
    getElement("MainWindow") //$NON-NLS-1$
      .setProperty("title",_simulation.translateString("View.MainWindow.title","Concave Mirror")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$
    // Elements with no constant properties are only looked up here.
    getElement("RightPanel"); //$NON-NLS-1$
    getElement("ButtonsPanel"); //$NON-NLS-1$
    getElement("ideal") //$NON-NLS-1$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ideal.text","ideal")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("actual") //$NON-NLS-1$
      .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.actual.text","actual")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("separator"); //$NON-NLS-1$
    getElement("showimage") //$NON-NLS-1$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.showimage.text","\"show image\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("ray1") //$NON-NLS-1$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ray1.text","central ray")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("ray2") //$NON-NLS-1$
      .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.ray2.text","parallel ray")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("multiplerays") //$NON-NLS-1$
      .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("text",_simulation.translateString("View.multiplerays.text","multiple rays")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("DrawingPanel") //$NON-NLS-1$
      .setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumX","-20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumX","20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("minimumY","-4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximumY","4") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("square","true"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("principalaxis") //$NON-NLS-1$
      .setProperty("x","-20") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","40") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("spraytrace1") //$NON-NLS-1$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","GREEN"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("spraytrace2") //$NON-NLS-1$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("spraytrace3") //$NON-NLS-1$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("object") //$NON-NLS-1$
      .setProperty("z","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizez","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ARROW") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("objecthandle") //$NON-NLS-1$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("image") //$NON-NLS-1$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ARROW") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","CYAN"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("focalpoint") //$NON-NLS-1$
      .setProperty("z","0.0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("mirror") //$NON-NLS-1$
      .setProperty("points","50") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("variable","q") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functionx","Math.sqrt(Rsq-q*q)-R+xmirror") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("functiony","q") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("stroke","2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("mirrorhandle") //$NON-NLS-1$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray1a") //$NON-NLS-1$
      .setProperty("enabledSecondary","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray1b") //$NON-NLS-1$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray1c") //$NON-NLS-1$
      .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray2a") //$NON-NLS-1$
      .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","RED"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray2b") //$NON-NLS-1$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("ray2c") //$NON-NLS-1$
      .setProperty("enabled","true") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("spray") //$NON-NLS-1$
      .setProperty("sizex","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("sizey","0.2") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("style","ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("secondaryColor","RED") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("color","BLACK"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("LowerPanel") //$NON-NLS-1$
      .setProperty("size",_simulation.translateString("View.LowerPanel.size","0,30")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("PlayPause") //$NON-NLS-1$
      .setProperty("font","Tahoma,BOLD,15") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("textOn",_simulation.translateString("View.PlayPause.textOn","Play")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("textOff",_simulation.translateString("View.PlayPause.textOff","Pause")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("foregroundOff","DARKGRAY") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("backgroundOff","255,192,64"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("StepForward") //$NON-NLS-1$
      .setProperty("text",_simulation.translateString("View.StepForward.text","Step Forward")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("StepBackward") //$NON-NLS-1$
      .setProperty("text",_simulation.translateString("View.StepBackward.text","Step Back")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("Reverse") //$NON-NLS-1$
      .setProperty("text",_simulation.translateString("View.Reverse.text","Reverse")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("Reset") //$NON-NLS-1$
      .setProperty("text",_simulation.translateString("View.Reset.text","Reset")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("background","255,192,64") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("foreground","BLUE") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("font","Tahoma,BOLD,15"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("Speed") //$NON-NLS-1$
      .setProperty("minimum","0") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("maximum","100") //$NON-NLS-1$ //$NON-NLS-2$
      .setProperty("format",_simulation.translateString("View.Speed.format","Simulation speed =")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      .setProperty("size",_simulation.translateString("View.Speed.size","150,50")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Unblocking every variable means the next propagateValues() writes every model value again,
    // including any the view was still editing.
    __xobject_canBeChanged__ = true;
    __dobject_canBeChanged__ = true;
    __displayxobject_canBeChanged__ = true;
    __ximage_canBeChanged__ = true;
    __dimage_canBeChanged__ = true;
    __minf_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __displayf_canBeChanged__ = true;
    __ho_canBeChanged__ = true;
    __hi_canBeChanged__ = true;
    __xmirror_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __Rsq_canBeChanged__ = true;
    __inversedelayTime_canBeChanged__ = true;
    __mirrorheight_canBeChanged__ = true;
    __idealFlag_canBeChanged__ = true;
    __virtual_canBeChanged__ = true;
    __ray1_canBeChanged__ = true;
    __ray1cColor_canBeChanged__ = true;
    __ray1bColor_canBeChanged__ = true;
    __ray2_canBeChanged__ = true;
    __ray2x_canBeChanged__ = true;
    __ray2slope_canBeChanged__ = true;
    __ray2cColor_canBeChanged__ = true;
    __ray2bColor_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __mirrorpointsx_canBeChanged__ = true;
    __mirrorpointsy_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __vx2_canBeChanged__ = true;
    __vy2_canBeChanged__ = true;
    __maxindex_canBeChanged__ = true;
    __thetamax_canBeChanged__ = true;
    __mirrorslopex_canBeChanged__ = true;
    __mirrorslopey_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __alpha_canBeChanged__ = true;
    __sintheta_canBeChanged__ = true;
    __costheta_canBeChanged__ = true;
    __line1x_canBeChanged__ = true;
    __line1y_canBeChanged__ = true;
    __line2x_canBeChanged__ = true;
    __line2y_canBeChanged__ = true;
    __line3x_canBeChanged__ = true;
    __line3y_canBeChanged__ = true;
    __rayline2Color_canBeChanged__ = true;
    __rayline3Color_canBeChanged__ = true;
    __multirays_canBeChanged__ = true;
    // Kept last so the base reset runs with every variable already unblocked.
    super.reset();
  }


}
