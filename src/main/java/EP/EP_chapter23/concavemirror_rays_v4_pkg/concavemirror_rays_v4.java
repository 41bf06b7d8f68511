package EP.EP_chapter23.concavemirror_rays_v4_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class concavemirror_rays_v4 extends Model 
{

  // Instance fields
  public concavemirror_rays_v4Simulation _simulation;
  public concavemirror_rays_v4View _view;
  public concavemirror_rays_v4 _model = this;

  /**
   * Gets the EJS model file resource
   */
  public static String _getEjsModel() {
    return "/EP/EP_chapter23/concavemirror_rays_v4.xml";
  }

  /**
   * Gets the EJS model directory
   */
  public static String _getModelDirectory() {
    return "EP/EP_chapter23/";
  }

  /**
   * Gets the Ejs applet dimensions
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(876, 291);
  }

  /**
   * Gets a list of paths to ejs resources
   */
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Common initialization of static fields
   */
  public static boolean _common_initialization(String[] arguments) {
    // set the look and feel if it was passed in as an argument
    String feel = null;
    boolean decorations = true; // default
    if(arguments!=null) {
      for(int i = 0; i<arguments.length; i++) {
        if(arguments[i].equals("-_lookAndFeel")) {
          // The flag consumes the following argument as its value.
          feel = arguments[++i];
        } else if(arguments[i].equals("-_decorateWindows")) {
          decorations = true;
        } else if(arguments[i].equals("-_doNotDecorateWindows")) {
          decorations = false;
        } // end if
      }
    }
    if(feel!=null) {
      OSPRuntime.setLookAndFeel(decorations, feel);
    }
    ResourceLoader.addSearchPath("EP/EP_chapter23/");
    boolean libPath = false;
    // Check whether the osp_ejs system property is set
    try {
      String property = System.getProperty("osp_ejs");
      if (property != null) {
         Simulation.setPathToLibrary("C:/Documents and Settings/sample_user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
         libPath = true;
      }
    } catch (Exception e) { libPath = false; }
    // A missing or non-numeric "screen" property leaves the default screen unchanged.
    try { // set the default screen
      EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen") ));
    } catch (Exception e) { /* do nothing */ }
    if (!libPath) Simulation.setPathToLibrary("C:/Documents and Settings/sample_user/Desktop/Desktop Docs/EJS_4.2.7/bin/config/");
    return true;
  }

  /**
   * Runs the model
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) {
      if(OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new concavemirror_rays_v4(args);
  }

  /**
   * Returns the main panel for the customized pane
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if(!_common_initialization(args)) {
      return null;
    }
    concavemirror_rays_v4 aModel = new concavemirror_rays_v4("MainWindow", frame, null/*url*/, null/*applet*/, args, true);
    return (JComponent) aModel._getView().getComponent("MainWindow");
  }

  /**
   * Creates the model without an applet and with visibility set to false
   */
  public concavemirror_rays_v4() {
    this(null, null, null, null, null, false);
  }

  /**
   * Creates the model with given arguments and visibility set to true
   */
  public concavemirror_rays_v4(String[] arguments) {
    this(null, null, null, null, arguments, true);
  }

  /**
   * Creates the model according to the given values
   * @param _name    String : An internal name used for messages
   * @param _frame   Frame : a frame to show errors and messages
   * @param _url     URL : the address of the original html file
   * @param _applet  LauncherApplet : the applet controlling the model
   * @param _arguments String[]  - the command line arguments 
   * @param _visible boolean : whether it is visible
   */
  public concavemirror_rays_v4 (String _name, Frame _frame, URL _url, LauncherApplet _applet, String[] _arguments, boolean _visible) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _ejs_format = NumberFormat.getInstance();
    if(_ejs_format instanceof DecimalFormat) {
      ((DecimalFormat) _ejs_format).getDecimalFormatSymbols().setDecimalSeparator('.');
    }
    _simulation = new concavemirror_rays_v4Simulation (this, _name, _frame, _url, _visible);
    _view = (concavemirror_rays_v4View) _simulation.getView();
    // Arguments given here override the values set during construction.
    _simulation.processArguments(_arguments); // overwrite arguments passed in constructor

  }

  /**
   * Gets the view
   */
  public View _getView () {
    return _view;
  }

  /**
   * Gets the simulation
   */
  public Simulation _getSimulation () {
    return _simulation;
  }

    public int _getPreferredStepsPerDisplay() { return 1; }

    /**
     * Resets the model variables to their initial state
     * and creates the private odes
     */
    public void _resetModel() 
  {
    // A reset re-enables all three pages.
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    xobject = 12; // `m'
    dobject = 12; // `m'
    displayxobject = -xobject; // `m'
    ximage = 0; // `m'
    dimage = 0; // `m'
    minf = 5; // `m'
    f = 6; // `m'
    displayf = -f; // `m'
    ho = 3; // `m'
    hi = 0; // `m'
    xmirror = 0; // `m'
    zero = 0; // `m'
    // R is kept at twice the focal length, and rays() restores this each time it runs.
    R = 2*f;// `m'
    Rsq = R*R;
    inversedelayTime = 100;
    mirrorheight = 4.5; // `m'
    idealFlag = true;
    virtual = true;
    ray1 = true;
    ray1cColor = java.awt.Color.blue;
    ray1bColor = java.awt.Color.blue;
    ray2 = true;
    ray2x = 0; // `m'
    ray2slope = 0; // `m'
    ray2cColor = java.awt.Color.red;
    ray2bColor = java.awt.Color.red;
    t = 0;// s
    dt = 0.02; // `s'
    n = 11;
    x = new double[n];/* object point coordinates */
     for(int i=0;i<n;i++) x[i] = 0;
    y = new double[n];
    for(int i=0;i<n;i++) y[i] = 0;
    mirrorpointsx = new double[n];
    for(int i=0;i<n;i++) mirrorpointsx[i] = 0;
    mirrorpointsy = new double[n];
    for(int i=0;i<n;i++) mirrorpointsy[i] = 0;
    vx = new double[n];
    for(int i=0;i<n;i++) vx[i] = 0;
    vy = new double[n];
    for(int i=0;i<n;i++) vy[i] = 0;
    vx2 = new double[n];
    for(int i=0;i<n;i++) vx2[i] = 0;
    vy2 = new double[n];
    for(int i=0;i<n;i++) vy2[i] = 0;
    maxindex = 0;
    thetamax = 0;
    mirrorslopex = new double[n];
     for(int i=0;i<n;i++) mirrorslopex[i]=0;
    mirrorslopey = new double[n];
        for(int i=0;i<n;i++) mirrorslopey[i]=0;
    theta = 0;
    alpha = 0;
    sintheta = 0;
    costheta = 0;
    line1x = new double[n];
    for(int i=0;i<n;i++) line1x[i] = 0;
    line1y = new double[n];
    for(int i=0;i<n;i++) line1y[i] = 0;
    line2x = new double[n];
     for(int i=0;i<n;i++) line2x[i] = 0;
    line2y = new double[n];
        for(int i=0;i<n;i++) line2y[i] = 0;
    line3x = new double[n];
    for(int i=0;i<n;i++) line3x[i] = 0;
    line3y = new double[n];
    for(int i=0;i<n;i++) line3y[i] = 0;
      rayline2Color = java.awt.Color.green;
      rayline3Color = java.awt.Color.black;
    multirays = false;
    // A fresh ODE is created on every reset. Its constructor replaces the "Evol Page" entry in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();

  }

  /**
   * Initializes the ODE solvers
   */
  public void _initializeSolvers() {
    for(__PrivateODE ode: _privateOdesList.values()) {
      ode.__initializeSolver();
    }
  }

    /**
     * Initializes the model.
     * Initializes the private odes
     */
    @Override
    public void _initializeModel() {
        if (_isEnabled_initialization1)
            _initialization1();
        _initializeSolvers();

    }

    @Override
    public void _resetSolvers() {
    _ODEi_evolution1.__resetSolver();
    _external.resetIC();
  }
    
   public void _stepModel() {
    if(_isEnabled_evolution1)
      _ODEi_evolution1.__stepODE();
  }

    public void _updateModel() {
    if(_isEnabled_constraints1)
      _constraints1();
  }

    /**
     * Releases the model arrays and the ODE
     */
    public void _freeMemory() {
    x = null;
    y = null;
    mirrorpointsx = null;
    mirrorpointsy = null;
    vx = null;
    vy = null;
    vx2 = null;
    vy2 = null;
    mirrorslopex = null;
    mirrorslopey = null;
    line1x = null;
    line1y = null;
    line2x = null;
    line2y = null;
    line3x = null;
    line3y = null;
    _ODEi_evolution1 = null;
    // The model arrays and the ODE are dropped, so this model must be reset before it steps again.
    System.gc();

  }

  // --------------------------------------------
  // ODE methods and class for evolution page
  // --------------------------------------------

  /**
   * The model ODEs, by page name
   */
  protected Hashtable<String, __PrivateODE> _privateOdesList = new Hashtable<String, __PrivateODE>();
  /**
   * An unknown name gives null, because the failed lookup is caught.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String name) { // Returns the event solver of the ODE
    try {
      return  _privateOdesList.get(name).__getEventSolver();
    } catch(Exception e) {
      return null;
    }
  }
  public void _setSolverClass(String name, Class<?> solverclass) {
    try {
      _privateOdesList.get(name).__setSolverClass(solverclass);
    } catch(Exception e) {
      System.err.println("There is no ODE with this name "+name);
    }
  }

// --------------------------------------------
// External Tool Related methods
// --------------------------------------------

  /**
   * Gets the command for initializing the external tool
   */
  public String _externalInitCommand(String _name) {
    return null;
  }

  /**
   * Sets the values of external variables to external tool
   */
  public void _externalSetValues(boolean isestimation, ExternalApp externtool) {
  }

  /**
   * Gets the values of external variables from the external tool
   */
  public void _externalGetValues(boolean isestimation, ExternalApp externtool) {
  }

  // Definition of the ExternalAppsHandler instance
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);

  /**
   * An EJS variable holding a reference to the object point
   */
  public double xobject = 12; // `m'

  /**
   * An EJS variable holding a reference to the object distance
   */
  public double dobject = 12; // `m'

  /**
   * An EJS variable holding a reference to the dragged object point
   */
  public double displayxobject = -xobject; // `m'

  /**
   * An EJS variable holding a reference to the image point
   */
  public double ximage = 0; // `m'

  /**
   * An EJS variable holding a reference to the image distance
   */
  public double dimage = 0; // `m'

  /**
   * An EJS variable holding a reference to the minimum for f
   */
  public double minf = 5; // `m'

  /**
   * An EJS variable holding a reference to the focal length
   */
  public double f = 6; // `m'

  /**
   * An EJS variable holding a reference to the dragged focal point
   */
  public double displayf = -f; // `m'

  /**
   * An EJS variable holding a reference to the object height
   */
  public double ho = 3; // `m'

  /**
   * An EJS variable holding a reference to the image height
   */
  public double hi = 0; // `m'

  /**
   * An EJS variable holding a reference to the mirror point
   */
  public double xmirror = 0; // `m'

  /**
   * An EJS variable holding a reference to the first point
   */
  public double zero = 0; // `m'

  /**
   * An EJS variable holding a reference to the radius of curvature
   */
  public double R = 2*f; // `m'

  /**
   * An EJS variable holding a reference to the R^2
   */
  public double Rsq = R*R;

  /**
   * The animation delay is 1000-10 times this value.
   */
  public int inversedelayTime = 100;

  /**
   * An EJS variable holding a reference to the max height of mirror, /2
   */
  public double mirrorheight = 4.5; // `m'

  /**
   * An EJS variable holding a reference to the boolean test for mode of deflection
   */
  public boolean idealFlag = true;

  /**
   * An EJS variable holding a reference to the boolean test for mode of virtual image
   */
  public boolean virtual = true;

  /**
   * render image rays for object ray 1
   */
  public boolean ray1 = true;

  /**
   * An EJS variable holding a reference to the ray color for 1c
   */
  public Object ray1cColor = Color.blue;

  /**
   * An EJS variable holding a reference to the ray color for 1b
   */
  public Object ray1bColor = Color.blue;

  /**
   * render image rays for object ray 2
   */
  public boolean ray2 = true;

  /**
   * position of ray2 strike
   */
  public double ray2x = 0; // `m'

  /**
   * rise/x for ray 2b ray2c
   */
  public double ray2slope = 0;

  /**
   * An EJS variable holding a reference to the ray color for 2c
   */
  public Object ray2cColor = Color.red;

  /**
   * An EJS variable holding a reference to the ray color for 2b
   */
  public Object ray2bColor = Color.red;

  /**
   * An EJS variable holding a reference to the animation time
   */
  public double t = 0; // `s'

  /**
   * An EJS variable holding a reference to the time step
   */
  public double dt = 0.02; // `s'

  /**
   * An EJS variable holding a reference to the width of array
   */
  public int n = 11;

  /**
   * An EJS variable holding a reference to the object point coordinates
   */
  public double[] x;

  /**
   * An EJS variable holding a reference to the object point coordinates
   */
  public double[] y;

  /**
   * An EJS variable holding a reference to the mirror point coordinates
   */
  public double[] mirrorpointsx;

  /**
   * An EJS variable holding a reference to the mirror point coordinates
   */
  public double[] mirrorpointsy;

  /**
   * An EJS variable holding a reference to the velocity
   */
  public double[] vx;

  /**
   * An EJS variable holding a reference to the velocity
   */
  public double[] vy;

  /**
   * An EJS variable holding a reference to the velocity
   */
  public double[] vx2;

  /**
   * An EJS variable holding a reference to the velocity
   */
  public double[] vy2;

  /**
   * This is the number of mirror points on each side of the axis, set in rays().
   */
  public int maxindex = 0;

  /**
   * An EJS variable holding a reference to the largest angle of the mirror points
   */
  public double thetamax = 0;

  /**
   * An EJS variable holding a reference to the mirror normal components
   */
  public double[] mirrorslopex;

  /**
   * An EJS variable holding a reference to the mirror normal components
   */
  public double[] mirrorslopey;

  /**
   * An EJS variable holding a reference to the angle between normal and incident ray
   */
  public double theta = 0;

  /**
   * An EJS variable holding a reference to the dummy
   */
  public double alpha = 0;

  /**
   * An EJS variable holding a reference to the dummy for calculation of theta1
   */
  public double sintheta = 0;

  /**
   * An EJS variable holding a reference to the dummy for calculation of theta1
   */
  public double costheta = 0;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line1x;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line1y;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line2x;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line2y;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line3x;

  /**
   * An EJS variable holding a reference to the ray line components
   */
  public double[] line3y;

  /**
   * An EJS variable holding a reference to the lineC color
   */
  public Object rayline2Color = Color.green;

  /**
   * An EJS variable holding a reference to the lineB color
   */
  public Object rayline3Color = Color.black;

  /**
   * An EJS variable holding a reference to the multiple ray trace
   */
  public boolean multirays = false;

  // Model variable used to enable/disable refresh
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

    /**
     * The ODE of the evolution page. The state vector holds the x and y arrays
     * followed by the time t.
     */
    private class _ODE_evolution1 implements __PrivateODE {
    private ODESolverInterpolator __solver = null; // The ODE solver object
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null; // The class that contains the current solver
    private double[] __state = null; // The state vector whose value is passed to the solver. Includes all the EJS variables needed to define the state
    private double[] _x;
    private double[] _y;
    private boolean __ignoreErrors = false; // Whether the solver step may return an error
    private boolean __mustInitialize = true; // Whether the solver step must be initialized again
    private boolean __mustReinitialize = true; // Whether the solver step must be initialized again
    _ODE_evolution1() { // The constructor that sets the default values
      __solverClass = EulerRichardson.class; // The default solver (nonrigid)
      __instantiateSolver(); // Instantiates a solver with the class __solverClass
      // This name must match the one used by _setPageEnabled and _getEventSolver.
      _privateOdesList.put("Evol Page",this); // Puts this ODE into the list
    }
    // methods to be called by the user (through the ODE object)
    public ODEInterpolatorEventSolver __getEventSolver() {
      return __eventSolver;
    }
    public void __setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass;
      __instantiateSolver();
    }
    private void __instantiateSolver() { // Instantiates a solver with the class set in "class"
      // The state layout is x (n values), y (n values), then t. With n=11 that is 23 entries.
      __state = new double[x.length+y.length+1]; // Includes the element for "t"
      _x = new double[x.length];
      _y = new double[y.length];
      __pushState(); // Puts the state in "__state"
      try { // Tries to instantiate a solver of class "_class"
        Class[] cargs = {ODE.class};
        Object[] args = {this};
        Constructor<?>  cons = __solverClass.getDeclaredConstructor(cargs);
        __solver = (ODESolverInterpolator) cons.newInstance(args);
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void __initializeSolver() { // Called by the user from Initialize
      // Re-instantiating resizes _x and _y to the current arrays, so the recursive call does not
      // loop.
      if(__arraysChanged()) {
        __instantiateSolver(); // in case all the arrays are not long enough
        __initializeSolver();
        return;
      }
      __pushState(); // Puts the state in "__state"
      __eventSolver.initialize(dt);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false); // true causes the dt not to be used on first step 
      __eventSolver.setEnableExceptions(false); // If true, zero-crossing functions may return NaN
      __eventSolver.setTolerances(0.001, 0.001);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState() {
      // Copies the model variables into __state, flagging a reinitialization if any value changed
      int offset = 0; // Index in the state vector
      // The comparison is skipped once a change has already been found, but the copy always
      // happens.
      if(!__mustReinitialize) {
        for(int i=0; i<x.length; ++i) {
          if(__state[offset+i]!=x[i]) {
            __mustReinitialize = true;
            break;
          }
        }
      }
      System.arraycopy(x, 0, __state, offset, x.length);
      offset += x.length;
      if(!__mustReinitialize) {
        for(int i=0; i<y.length; ++i) {
          if(__state[offset+i]!=y[i]) {
            __mustReinitialize = true;
            break;
          }
        }
      }
      System.arraycopy(y, 0, __state, offset, y.length);
      offset += y.length;
      // The slot after x and y is always t.
      if(__state[offset]!=t) __mustReinitialize=true;
      __state[offset++] = t;
    }
    private boolean __arraysChanged() { // If the array sizes set by the user are not
      if(x.length!=_x.length) return true; // compatible whith the sizes set at the time
      if(y.length!=_y.length) return true; // created, then reinstantiate and reinitialize the solver
      return false;
    }
    public void __resetSolver() { // Called by the user to get the solver ready to use again after theODE
      __mustReinitialize = true; // has been changed (i.e. when changing dt or method)
    }
    private void __errorAction() { // Called by __stepODE() in case the solver returns a NaN
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      Component comp = _view.getComponent(_simulation.getMainWindow());
      int resp = JOptionPane.showConfirmDialog(comp, 
        _simulation.getEjsString("ODEError.Continue"),_simulation.getEjsString("Error"),
        JOptionPane.YES_NO_CANCEL_OPTION);
      // YES silences every later error from this ODE instance. CANCEL pauses the simulation, and
      // NO continues once.
      if(resp==JOptionPane.YES_OPTION) __ignoreErrors=true;
      else if(resp==JOptionPane.CANCEL_OPTION) concavemirror_rays_v4.this._pause();
    }
    void __stepODE() { // Called by _evolution is steps the solver
      if(__mustInitialize) // Initialize solver if it was instantiated
        __initializeSolver(); 
      if(__arraysChanged()) {// Check for changes in array size (does not save to __state)
        __instantiateSolver(); // in case all the arrays are not long enough
        __initializeSolver();
      }
      // Step size and tolerances are set on every step because Reverse and StepBackward flip the
      // sign of dt.
      __eventSolver.setStepSize(dt);
      __eventSolver.setInternalStepSize(dt);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(0.001, 0.001);
      // __pushState flags a reinitialization when x, y or t were changed outside the solver, for
      // example by rays() or _constraints1.
      __pushState(); // Puts the state in "__state" checking for changes
      if(__mustReinitialize) { // reset __eventSolver if "mustReinitialize" is true
        __eventSolver.reinitialize();
        __mustReinitialize = false;
      }
      // The solver advances __state, and the three copies below write it back to x, y and t.
      double tout = __eventSolver.step();
      int offset = 0;
      System.arraycopy(__state, offset, x, 0, x.length);
      offset += x.length;
      System.arraycopy(__state, offset, y, 0, y.length);
      offset += y.length;
      t = __state[offset++];
      // The check comes after the copy back, so the model already holds the failed values when the
      // dialog appears.
      if(Double.isNaN(tout)) __errorAction();
    }
    public double[] getState() {
      return __state;
    }
    /**
     * The rates are dx/dt=vx, dy/dt=vy and dt/dt=1. vx and vy are read from the model fields, not
     * from the state, so direction changes only in _constraints1.
     */
    public void getRate(double[] _state, double[] _rate) {
      // This slot is overwritten with 1 below.
      _rate[_rate.length-1] = 0; // assume independent variable is the default (the only one)
      // Restore the array shapes
      int offset = 0; int var_size = 0;
      System.arraycopy(_state, offset, _x, 0, _x.length);
      offset += _x.length;
      System.arraycopy(_state, offset, _y, 0, _y.length);
      // The user code implementing the ode
      offset = 0; var_size = _x.length;
      for(int i=0; i<var_size; ++i)
        _rate[offset++] = vx[i];
      var_size = _y.length;
      for(int i=0; i<var_size; ++i)
        _rate[offset++] = vy[i];
      _rate[offset++] = 1;
    }
  }

  /**
   * Private ODE 
   */
    private interface __PrivateODE extends ODE {
    public ODEInterpolatorEventSolver __getEventSolver();
    public void __setSolverClass(Class<?> _class);
    public void __initializeSolver();
  }

  // --------------------------------------------
  // Reference methods
  // --------------------------------------------

  
  /**
   * reflects each ray of the spray where it crosses the mirror
   */
  public void _constraints1() {
  
      // Each ray is moved by the ODE, then snapped back onto its mirror point once it has crossed
      // it in the direction of travel. Snapping x exactly onto the mirror point keeps the strict
      // comparison from firing again while the redirected ray moves away.
      for (int i=0;i<n;i++) 
        {if (((displayxobject<xmirror))) 
          {if((((x[i]>mirrorpointsx[i])) & ((dt>0))))
            {x[i]= mirrorpointsx[i];
            y[i]= mirrorpointsy[i];
            // The ideal mode uses the directions precomputed in rays(). The actual mode reflects
            // about the local normal, using the same formula as rays().
            if (idealFlag) {vx[i] = vx2[i];vy[i] = vy2[i];}
                else {
                sintheta=vx[i]*mirrorslopex[i]+vy[i]*mirrorslopey[i];
                costheta=vx[i]*mirrorslopey[i]-vy[i]*mirrorslopex[i];
                alpha=Math.atan(vy[i]/vx[i]);
                theta=Math.atan(sintheta/costheta);
                alpha=alpha+2*Math.PI-2*(theta);
                vx[i]=Math.cos(alpha);
                vy[i]=Math.sin(alpha);}
            }
            // A backward step that crosses the mirror re-aims the ray along its incoming line,
            // from the object point (displayxobject, ho) to the mirror point. Stepping forward
            // again then replays the same path.
            if((((x[i]>mirrorpointsx[i])) & ((dt<0))))
            {x[i]= mirrorpointsx[i];
            y[i]= mirrorpointsy[i];
            vx[i] = (mirrorpointsx[i]-displayxobject);
            vy[i] = mirrorpointsy[i]-ho;
            double norm2l = Math.sqrt(vx[i]*vx[i]+vy[i]*vy[i]);
            vx[i] = vx[i]/norm2l;
            vy[i] = vy[i]/norm2l;
            }
          }
         else {
            // The object lies at or right of the mirror, so crossing means x falls below the
            // mirror point. This side always uses the actual reflection, even when idealFlag is
            // set.
            if((((x[i]<mirrorpointsx[i])) & ((dt>0))))
            {x[i]= mirrorpointsx[i];
            y[i]= mirrorpointsy[i];
            sintheta=vx[i]*mirrorslopex[i]+vy[i]*mirrorslopey[i];
            costheta=vx[i]*mirrorslopey[i]-vy[i]*mirrorslopex[i];
            alpha=Math.atan(vy[i]/vx[i]);
            theta=Math.atan(sintheta/costheta);
            alpha=alpha+2*Math.PI-2*(theta);
            vx[i]=Math.cos(alpha);
            vy[i]=Math.sin(alpha);
            }
            if((((x[i]<mirrorpointsx[i])) & ((dt<0))))
            {x[i]= mirrorpointsx[i];
            y[i]= mirrorpointsy[i];
            vx[i] = (mirrorpointsx[i]-displayxobject);
            vy[i] = mirrorpointsy[i]-ho;
            double norm2l = Math.sqrt(vx[i]*vx[i]+vy[i]*vy[i]);
            vx[i] = vx[i]/norm2l;
            vy[i] = vy[i]/norm2l;
            }
          }
        }
          // The green and black lines swap roles depending on which side of the mirror the object
          // is.
          if (displayxobject<xmirror) {rayline2Color = java.awt.Color.green;rayline3Color = java.awt.Color.black;}
          else{rayline2Color = java.awt.Color.black;rayline3Color = java.awt.Color.green;};
  }

  /**
   * renders all the rays
   */
  public void rays() {
  
      // The focal point is drawn at xmirror-f, so the dragged displayf gives f back.
      f = -displayf+xmirror;
      R = 2*f;
      

      Rsq = R*R;
      // The object is drawn on the negative side, so dobject = xmirror - displayxobject.
      xobject = -displayxobject;
      dobject = xobject+xmirror;
      // Mirror equation. Example: dobject=12 and f=6 give dimage=12 and hi=-3·12/12=-3, an
      // inverted image of equal size. dobject<f makes dimage negative, which is the virtual case.
      // With dobject equal to f the divisor is zero, and the double result becomes infinite.
      dimage = dobject*f/(dobject-f);
      hi = -ho*dimage/dobject;
      ximage = dimage-xmirror;
      // ideal case: reflected rays meet at (-ximage,hi)
      if (idealFlag) {
          // This is the x where the horizontal ray at height ho meets the circle centred at
          // (xmirror-R, 0). Example: ho=3 and R=12 give sqrt(135)-12 ≈ -0.381.
          ray2x = Math.sqrt(Rsq-ho*ho)-R+xmirror;
          // After the two lines above, xmirror-0.5*R equals displayf, so the denominator reduces
          // to ray2x+ximage. The slope is then that of the line from the strike point (ray2x, ho)
          // to the image point (-ximage, hi).
          ray2slope = (ho-hi)/((ray2x-(xmirror-0.5*R))+(displayf+ximage));
        } else {
          ray2x = Math.sqrt(Rsq-ho*ho)-R+xmirror;
          // atan(...) is the angle of the normal at the strike point. The reflected ray leaves at
          // twice that angle to the axis.
          ray2slope = Math.tan(2*Math.atan(ho/(ray2x-(xmirror-R))));
        }
      // A negative image distance marks a virtual image.
      if (dimage<0) {virtual = true;}
      else {virtual = false;}
      // The c rays turn black while the object is between the focal point and the mirror.
      if (((displayxobject>displayf)) & ((displayxobject<xmirror))) {ray1cColor =java.awt.Color.black;ray2cColor =java.awt.Color.black;}
        else {ray1cColor =java.awt.Color.blue;ray2cColor =java.awt.Color.red;};
      if (displayxobject<xmirror) {ray1bColor =java.awt.Color.blue;ray2bColor =java.awt.Color.red;}
        else{ray1bColor =java.awt.Color.black;ray2bColor =java.awt.Color.black;};
      // All n rays start at the object point.
      for(int i=0;i<n;i++) {x[i] = displayxobject;y[i] = ho;}
        mirrorpointsx[0] = xmirror;
        mirrorpointsy[0] = 0;
        mirrorslopex[0] = 1;
        mirrorslopey[0] = 0;
        // This equals asin(mirrorheight/R) and needs mirrorheight < R. With R=12 and
        // mirrorheight=4.5, thetamax = atan(4.5/11.124) ≈ 0.385 rad. The focal drag keeps f >=
        // minf, so R >= 10 and the root stays real.
        thetamax = Math.atan(mirrorheight/Math.sqrt(Rsq-(mirrorheight*mirrorheight)));
        // With n=11, maxindex=5. Index 0 is the vertex, 1..5 are above the axis and 6..10 are
        // their mirror images below. Only an odd n fills every slot.
        maxindex = (n-1)/2;
        // points above the axis at i, mirrored below the axis at i+maxindex
        for(int i=1;i<=maxindex;i++)
        {
          // The points are equally spaced in angle on the circle of radius R centred at
          // (xmirror-R, 0). (mirrorslopex, mirrorslopey) is the unit outward normal there.
          mirrorslopex[i] = Math.cos(thetamax*i/maxindex);
          mirrorslopex[i+maxindex] = mirrorslopex[i];
          mirrorslopey[i] = Math.sin(thetamax*i/maxindex);
          mirrorslopey[i+maxindex] = -mirrorslopey[i];
          mirrorpointsx[i] = xmirror-R+R*mirrorslopex[i];
          mirrorpointsx[i+maxindex] = mirrorpointsx[i];
          mirrorpointsy[i] = R*mirrorslopey[i];
          mirrorpointsy[i+maxindex] = -mirrorpointsy[i];};
        for (int i=0;i<n;i++) {
          // line1 keeps the unnormalized vector from the object to the mirror point, and v is then
          // scaled to unit length. Because of this, t measures path length travelled.
          vx[i] = mirrorpointsx[i]-x[i];
          vy[i] = mirrorpointsy[i]-y[i];
          line1x[i] = vx[i];
          line1y[i] =  vy[i];
          double norm1l = Math.sqrt(vx[i]*vx[i]+vy[i]*vy[i]);
          vx[i] = vx[i]/norm1l;
          vy[i] = vy[i]/norm1l;
          if (idealFlag) {
            // The ideal reflected direction runs from the mirror point toward the image point
            // (-ximage, hi).
            vx2[i] = -(mirrorpointsx[i]+ximage);
          vy2[i] = -(mirrorpointsy[i]-hi);
          // A virtual image lies behind the mirror, so the reflected ray must point away from it
          // rather than toward it.
          if (virtual) {vx2[i] = -vx2[i];vy2[i] = -vy2[i];}
          double norm2l = Math.sqrt(vx2[i]*vx2[i]+vy2[i]*vy2[i]);
          vx2[i] = vx2[i]/norm2l;
          vy2[i] = vy2[i]/norm2l;
          // atan only returns angles in (-π/2, π/2). That is enough here because alpha is used
          // only as a slope for lines drawn both ways.
          alpha=Math.atan(vy2[i]/vx2[i]);
          } else {
            // Actual reflection: theta comes from the dot and cross products of the unit direction
            // with the unit normal. The new angle is incoming angle + 2π − 2θ, and the 2π term
            // leaves sin and cos unchanged. At the vertex a head-on ray has sintheta=1 and
            // costheta=0, so θ=π/2 and alpha becomes π: the ray returns along the axis.
            sintheta=vx[i]*mirrorslopex[i]+vy[i]*mirrorslopey[i];
            costheta=vx[i]*mirrorslopey[i]-vy[i]*mirrorslopex[i];
            alpha=Math.atan(vy[i]/vx[i]);
            theta=Math.atan(sintheta/costheta);
            alpha=alpha+2*Math.PI-2*(theta);
          }
          // The lines span from x=-20 to x=20 relative to the mirror, with y = x·tan(alpha).
          line2x[i] = -20-xmirror;
          line3x[i] = (20-xmirror);
          line2y[i] = (line2x[i])*Math.sin(alpha)/Math.cos(alpha);
          line3y[i] = (line3x[i])*Math.sin(alpha)/Math.cos(alpha);
        }
  }

  /**
   * ideal mirror ray paths
   */
  public void _method_for_ideal_actionon() {
    idealFlag = true;
    rays();
  }

  /**
   * actual mirror ray paths
   */
  public void _method_for_actual_actionon() {
    idealFlag = false;
    rays();
  }

  /**
   * shows multiple rays
   * @return whether the multiple ray trace is visible
   */
  public boolean _method_for_spraytrace3_visible() {

    // The spray is shown only while the object lies right of the drawn focal point.
    return multirays&&(displayxobject>displayf);

  }

  /**
   * limits the object height to the mirror height
   */
  public void _method_for_objecthandle_dragaction() {

    // Keeping |ho| <= mirrorheight makes ray 2 strike the mirror and keeps sqrt(Rsq-ho*ho) in
    // rays() real.
    if(ho>mirrorheight) ho = mirrorheight;
    if(ho<-mirrorheight) ho = -mirrorheight;
    rays();

  }

  /**
   * horizontal position of the image
   * @return the displayed image position
   */
  public double _method_for_image_x() {



    return -ximage;
  }

  /**
   * keeps the focal length at least minf
   */
  public void _method_for_focalpoint_dragaction() {
    zero = 0;
    // This keeps f >= minf. With xmirror=0, dragging displayf to -3 resets it to -5, giving f=5
    // and R=10.
    if((xmirror-displayf)<minf)
    {
       displayf = xmirror - minf;
    }
    
    rays();
  }

  /**
   * lower end of the mirror
   * @return the lower end of the mirror
   */
  public double _method_for_mirror_min() {
   return -mirrorheight;
  }

  /**
   * moves the focal point with the mirror and reinitializes
   */
  public void _method_for_mirrorhandle_dragaction() {

    zero = 0;
    // Moving the mirror keeps the focal length unchanged by shifting the focal point with it.
    displayf = -f+xmirror;
    this._initialize();
    
    
  }

  /**
   * horizontal size of ray1a
   */
  public double _method_for_ray1a_sizex() {
    return xmirror-displayxobject;
  }

  /**
   * vertical size of ray1a
   */
  public double _method_for_ray1a_sizey() {
    return -ho;
  }

  /**
   * horizontal size of ray1b
   */
  public double _method_for_ray1b_sizex() {
   return (-20-xmirror);
  }

  /**
   * vertical size of ray1b
   */
  public double _method_for_ray1b_sizey() {
   // The incoming ray from (displayxobject, ho) to the vertex has slope
   // ho/(displayxobject-xmirror). At the vertex the normal is horizontal, so reflection negates
   // that slope. The divisor is zero when the object sits on the mirror.
   return (-ho*(-20-xmirror)/(displayxobject-xmirror));
  }

  /**
   * horizontal size of ray1c
   */
  public double _method_for_ray1c_sizex() {
     return (20-xmirror);
  }

  /**
   * vertical size of ray1c
   */
  public double _method_for_ray1c_sizey() {
    // This uses the same reflected slope as ray1b, applied to the extent 20-xmirror.
    return ho*(-20+xmirror)/(displayxobject-xmirror);
  }

  /**
   * shows ray1c while the object lies right of the focal point
   */
  public boolean _method_for_ray1c_visible() {
    return ray1&&(displayxobject>displayf);
  }

  /**
   * horizontal size of ray2a
   */
  public double _method_for_ray2a_sizex() {
   return (ray2x-displayxobject);
  }

  /**
   * horizontal size of ray2b
   */
  public double _method_for_ray2b_sizex() {
   return (-20-ray2x);
  }

  /**
   * vertical size of ray2b
   */
  public double _method_for_ray2b_sizey() {
   return (ray2slope*(-20-ray2x));
  }

  /**
   * horizontal size of ray2c
   */
  public double _method_for_ray2c_sizex() {
   return (20-ray2x);
  }

  /**
   * vertical size of ray2c
   */
  public double _method_for_ray2c_sizey() {
   return (ray2slope*(20-ray2x));
  }

  /**
   * shows ray2c while the object lies right of the focal point
   */
  public boolean _method_for_ray2c_visible() {
    return ray2&&(displayxobject>displayf);
  }

  /**
   * plays the animation
   */
  public void _method_for_PlayPause_actionOn() {

    _play(); 

    }

  /**
   * pauses the animation
   */
  public void _method_for_PlayPause_actionOff() {

    _pause();

    }

  /**
   * StepForward
   */
  public void _method_for_StepForward_action() {

    _pause();_step();

  }

  /**
   * StepBackward
   */
  public void _method_for_StepBackward_action() {

    // _constraints1 branches on the sign of dt, so the negated step re-aims crossed rays backward.
    // The second negation restores the original direction.
    _pause();dt = -dt;_step();dt = -dt;

  }

  /**
   * reverses the sign of the time step
   */
  public void _method_for_Reverse_action() {

    dt = -dt;

  }

  /**
   * resets the simulation
   */
  public void _method_for_Reset_action() {

  this._reset();

  }

  /**
   * sets the animation delay from the speed slider
   */
  public void _method_for_Speed_action() {

    // Example: inversedelayTime 100 gives a delay of 0, and 50 gives 500.
    _setDelay(1000-10*inversedelayTime);

  }
    /**
     * Enables or disables the model page with the given name
     * @param name String
     * @param enabled boolean
     */
    public void _setPageEnabled(String name, boolean enabled)
    {
        boolean found = false;
        if ("Init Page".equals(name)){
          found = true;
          this._isEnabled_initialization1 = enabled;
        }
        if ("Evol Page".equals(name)){
          found = true;
          this._isEnabled_evolution1 = enabled;
          // Toggling the evolution page marks the solver for reinitialization.
          this._resetSolvers();
        }
        if ("Spray_cons".equals(name)){
          found = true;
          this._isEnabled_constraints1 = enabled;
        }
        // Unknown page names only print a warning.
        if(!found) {
            System.out.println("_setPageEnabled() warning. Page not found: "+name);
        }
    }
    /**
     * Runs initialization
     */
    public void _initialization1 () {
    rays();
  }
    static {
        ToolForData.setTool(new ToolForDataFull());
    }
}
